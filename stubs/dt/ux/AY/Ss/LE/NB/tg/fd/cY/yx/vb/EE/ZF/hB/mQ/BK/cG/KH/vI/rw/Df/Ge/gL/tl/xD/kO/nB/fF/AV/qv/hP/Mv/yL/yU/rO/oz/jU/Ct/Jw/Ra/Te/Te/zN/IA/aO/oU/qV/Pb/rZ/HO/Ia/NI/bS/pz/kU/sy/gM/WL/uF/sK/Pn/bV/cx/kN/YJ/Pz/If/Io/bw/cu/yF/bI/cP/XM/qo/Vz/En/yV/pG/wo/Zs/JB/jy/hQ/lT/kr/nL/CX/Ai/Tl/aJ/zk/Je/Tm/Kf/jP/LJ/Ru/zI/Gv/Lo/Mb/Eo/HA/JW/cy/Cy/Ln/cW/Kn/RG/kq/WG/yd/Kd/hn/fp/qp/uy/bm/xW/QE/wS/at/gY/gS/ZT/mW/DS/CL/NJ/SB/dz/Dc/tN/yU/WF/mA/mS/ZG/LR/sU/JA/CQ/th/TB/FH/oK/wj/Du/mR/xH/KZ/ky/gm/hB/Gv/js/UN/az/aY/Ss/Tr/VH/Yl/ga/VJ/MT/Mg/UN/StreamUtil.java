package dt.ux.AY.Ss.LE.NB.tg.fd.cY.yx.vb.EE.ZF.hB.mQ.BK.cG.KH.vI.rw.Df.Ge.gL.tl.xD.kO.nB.fF.AV.qv.hP.Mv.yL.yU.rO.oz.jU.Ct.Jw.Ra.Te.Te.zN.IA.aO.oU.qV.Pb.rZ.HO.Ia.NI.bS.pz.kU.sy.gM.WL.uF.sK.Pn.bV.cx.kN.YJ.Pz.If.Io.bw.cu.yF.bI.cP.XM.qo.Vz.En.yV.pG.wo.Zs.JB.jy.hQ.lT.kr.nL.CX.Ai.Tl.aJ.zk.Je.Tm.Kf.jP.LJ.Ru.zI.Gv.Lo.Mb.Eo.HA.JW.cy.Cy.Ln.cW.Kn.RG.kq.WG.yd.Kd.hn.fp.qp.uy.bm.xW.QE.wS.at.gY.gS.ZT.mW.DS.CL.NJ.SB.dz.Dc.tN.yU.WF.mA.mS.ZG.LR.sU.JA.CQ.th.TB.FH.oK.wj.Du.mR.xH.KZ.ky.gm.hB.Gv.js.UN.az.aY.Ss.Tr.VH.Yl.ga.VJ.MT.Mg.UN;

// Stand-in for the game server: the server's debugging helper.
public class StreamUtil {
   // Where a debugger would pause; hands the throwable back.
   public static <T extends Throwable> T pauseInIde(T throwable) {
      return throwable;
   }
}
