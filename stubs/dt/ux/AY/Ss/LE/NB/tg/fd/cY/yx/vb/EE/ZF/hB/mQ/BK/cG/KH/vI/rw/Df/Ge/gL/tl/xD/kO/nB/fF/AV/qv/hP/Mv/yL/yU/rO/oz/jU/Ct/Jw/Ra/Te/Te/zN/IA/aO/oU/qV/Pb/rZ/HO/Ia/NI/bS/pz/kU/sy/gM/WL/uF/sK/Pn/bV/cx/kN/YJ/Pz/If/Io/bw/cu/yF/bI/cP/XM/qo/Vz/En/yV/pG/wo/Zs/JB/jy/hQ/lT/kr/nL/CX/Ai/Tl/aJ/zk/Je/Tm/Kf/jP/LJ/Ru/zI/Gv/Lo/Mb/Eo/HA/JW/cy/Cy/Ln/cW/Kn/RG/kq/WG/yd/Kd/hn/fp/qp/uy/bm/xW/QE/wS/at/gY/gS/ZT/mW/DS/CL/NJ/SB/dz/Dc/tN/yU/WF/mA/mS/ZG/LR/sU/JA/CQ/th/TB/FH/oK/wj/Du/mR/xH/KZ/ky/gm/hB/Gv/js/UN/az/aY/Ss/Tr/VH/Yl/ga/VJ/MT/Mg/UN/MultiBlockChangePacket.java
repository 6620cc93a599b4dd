package dt.ux.AY.Ss.LE.NB.tg.fd.cY.yx.vb.EE.ZF.hB.mQ.BK.cG.KH.vI.rw.Df.Ge.gL.tl.xD.kO.nB.fF.AV.qv.hP.Mv.yL.yU.rO.oz.jU.Ct.Jw.Ra.Te.Te.zN.IA.aO.oU.qV.Pb.rZ.HO.Ia.NI.bS.pz.kU.sy.gM.WL.uF.sK.Pn.bV.cx.kN.YJ.Pz.If.Io.bw.cu.yF.bI.cP.XM.qo.Vz.En.yV.pG.wo.Zs.JB.jy.hQ.lT.kr.nL.CX.Ai.Tl.aJ.zk.Je.Tm.Kf.jP.LJ.Ru.zI.Gv.Lo.Mb.Eo.HA.JW.cy.Cy.Ln.cW.Kn.RG.kq.WG.yd.Kd.hn.fp.qp.uy.bm.xW.QE.wS.at.gY.gS.ZT.mW.DS.CL.NJ.SB.dz.Dc.tN.yU.WF.mA.mS.ZG.LR.sU.JA.CQ.th.TB.FH.oK.wj.Du.mR.xH.KZ.ky.gm.hB.Gv.js.UN.az.aY.Ss.Tr.VH.Yl.ga.VJ.MT.Mg.UN;

import it.unimi.dsi.fastutil.shorts.ShortSet;

import java.util.function.BiConsumer;

// Stand-in for the game server: the new states of several blocks of one section.
public class MultiBlockChangePacket implements Packet<ServerPlayer.Connection> {
   public final SectionPos sectionPos;
   public final short[] positions;
   public final BlockState[] states;
   public final boolean suppressLightUpdates;

   public MultiBlockChangePacket(SectionPos sectionPos, ShortSet positions, ChunkSection section, boolean suppressLightUpdates) {
      this.sectionPos = sectionPos;
      this.positions = positions.toShortArray();
      this.states = new BlockState[this.positions.length];
      for(int i = 0; i < this.positions.length; ++i) {
         this.states[i] = section.getBlockState(this.positions[i]);
      }
      this.suppressLightUpdates = suppressLightUpdates;
   }

   public void runUpdates(BiConsumer<BlockPos, BlockState> consumer) {
      for(int i = 0; i < positions.length; ++i) {
         consumer.accept(sectionPos.relativeToBlockPos(positions[i]), states[i]);
      }
   }
}
