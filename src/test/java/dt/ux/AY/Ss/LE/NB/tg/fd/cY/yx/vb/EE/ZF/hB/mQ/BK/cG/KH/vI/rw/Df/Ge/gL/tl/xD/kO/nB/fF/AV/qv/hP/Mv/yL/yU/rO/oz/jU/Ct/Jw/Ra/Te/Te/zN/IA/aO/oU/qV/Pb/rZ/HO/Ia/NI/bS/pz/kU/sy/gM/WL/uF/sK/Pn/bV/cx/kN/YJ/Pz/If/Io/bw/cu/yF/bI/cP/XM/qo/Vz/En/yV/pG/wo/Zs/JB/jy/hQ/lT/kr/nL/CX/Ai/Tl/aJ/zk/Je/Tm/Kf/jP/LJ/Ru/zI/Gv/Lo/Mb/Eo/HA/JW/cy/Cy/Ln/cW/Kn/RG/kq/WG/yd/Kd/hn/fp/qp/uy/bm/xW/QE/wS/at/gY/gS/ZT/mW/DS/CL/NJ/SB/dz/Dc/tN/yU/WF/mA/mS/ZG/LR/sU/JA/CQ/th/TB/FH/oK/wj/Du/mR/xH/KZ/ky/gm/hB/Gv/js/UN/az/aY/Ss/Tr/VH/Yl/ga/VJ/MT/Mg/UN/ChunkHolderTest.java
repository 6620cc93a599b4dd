package dt.ux.AY.Ss.LE.NB.tg.fd.cY.yx.vb.EE.ZF.hB.mQ.BK.cG.KH.vI.rw.Df.Ge.gL.tl.xD.kO.nB.fF.AV.qv.hP.Mv.yL.yU.rO.oz.jU.Ct.Jw.Ra.Te.Te.zN.IA.aO.oU.qV.Pb.rZ.HO.Ia.NI.bS.pz.kU.sy.gM.WL.uF.sK.Pn.bV.cx.kN.YJ.Pz.If.Io.bw.cu.yF.bI.cP.XM.qo.Vz.En.yV.pG.wo.Zs.JB.jy.hQ.lT.kr.nL.CX.Ai.Tl.aJ.zk.Je.Tm.Kf.jP.LJ.Ru.zI.Gv.Lo.Mb.Eo.HA.JW.cy.Cy.Ln.cW.Kn.RG.kq.WG.yd.Kd.hn.fp.qp.uy.bm.xW.QE.wS.at.gY.gS.ZT.mW.DS.CL.NJ.SB.dz.Dc.tN.yU.WF.mA.mS.ZG.LR.sU.JA.CQ.th.TB.FH.oK.wj.Du.mR.xH.KZ.ky.gm.hB.Gv.js.UN.az.aY.Ss.Tr.VH.Yl.ga.VJ.MT.Mg.UN;

import com.mojang.datafixers.util.Either;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import static org.junit.jupiter.api.Assertions.*;

class ChunkHolderTest {
   final World2 world = new World2();
   final ChunkManager manager = new ChunkManager(world);
   final ChunkPos pos = new ChunkPos(2, -1);
   final ChunkHolder holder = new ChunkHolder(pos, ChunkManager.MAX_LOADED_LEVEL + 1, new LightingProvider(), manager, manager);
   final LevelChunk chunk = manager.getChunk(pos);

   static Object now(CompletableFuture<? extends Either<?, ?>> future) {
      return future.getNow(null).left().orElse(null);
   }

   @Test
   void levelsMapToStatusesAndLocations() {
      assertEquals(ChunkStatus.FULL, ChunkHolder.getStatus(33));
      assertEquals(ChunkStatus.LIGHT, ChunkHolder.getStatus(34));
      assertEquals(ChunkStatus.EMPTY, ChunkHolder.getStatus(ChunkManager.MAX_LOADED_LEVEL + 1));
      assertEquals(ChunkHolder.LocationType.ENTITY_TICKING, ChunkHolder.getLocationType(31));
      assertEquals(ChunkHolder.LocationType.TICKING, ChunkHolder.getLocationType(32));
      assertEquals(ChunkHolder.LocationType.BORDER, ChunkHolder.getLocationType(33));
      assertEquals(ChunkHolder.LocationType.INACCESSIBLE, ChunkHolder.getLocationType(34));
   }

   @Test
   void loadsAtTickingLevelAndUnloadsAbove() {
      manager.setLevel(holder, 31);
      assertTrue(holder.isAccessible());
      assertSame(chunk, now(holder.getBorderChunkFuture()));
      assertSame(chunk, now(holder.getTickingChunkFuture()));
      assertSame(chunk, now(holder.getEntityTickingChunkFuture()));
      assertSame(holder.getOrScheduleFuture(ChunkStatus.FULL, manager), holder.getOrScheduleFuture(ChunkStatus.FULL, manager));
      assertEquals(ChunkStatus.FULL, holder.getLatestChunkStatus());

      manager.setLevel(holder, ChunkManager.MAX_LOADED_LEVEL + 1);
      assertEquals(List.of(chunk), manager.inaccessibleChunks);
      assertNull(now(holder.getTickingChunkFuture()));
      assertNull(now(holder.getEntityTickingChunkFuture()));
      assertNull(now(holder.getChunkFutureIfAtLevel(ChunkStatus.FULL)));
   }

   @Test
   void changesAreSentToWatchingPlayers() {
      ServerPlayer near = new ServerPlayer();
      ServerPlayer edge = new ServerPlayer();
      manager.addPlayer(near, false);
      manager.addPlayer(edge, true);
      manager.setLevel(holder, 31);
      BlockPos chest = new BlockPos(33, 2, -13);
      BlockState chestState = new BlockState(new Block(true));
      world.setBlockState(chest, chestState);
      world.setTileEntity(chest, new TileEntity(chest));

      holder.markBlockChanged(chest);
      holder.broadcastChanges(chunk);
      for (ServerPlayer player : List.of(near, edge)) {
         BlockChangePacket change = (BlockChangePacket) player.connection.sent.get(0);
         assertEquals(chest, change.pos);
         assertSame(chestState, change.state);
         assertEquals(chest, ((UpdateTileEntityPacket) player.connection.sent.get(1)).pos);
         player.connection.sent.clear();
      }

      holder.markBlockChanged(chest);
      holder.markBlockChanged(new BlockPos(40, 5, -10));
      holder.broadcastChanges(chunk);
      assertEquals(2, near.connection.sent.size());
      MultiBlockChangePacket multi = (MultiBlockChangePacket) near.connection.sent.get(0);
      assertEquals(2, multi.positions.length);
      near.connection.sent.clear();
      edge.connection.sent.clear();
      holder.broadcastChanges(chunk);
      assertTrue(near.connection.sent.isEmpty());

      holder.markLightSectionDirty(LightType.SKY, 0);
      holder.broadcastChanges(chunk);
      assertTrue(near.connection.sent.isEmpty());
      assertEquals(2, ((LightUpdatePacket) edge.connection.sent.get(0)).skyLightMask);
   }

   @Test
   void replacementTakesTheProtoChunkSlots() {
      manager.setLevel(holder, 31);
      assertInstanceOf(ProtoChunk.class, now(holder.getOrScheduleFuture(ChunkStatus.LIGHT, manager)));
      holder.getOrScheduleFuture(ChunkStatus.FULL, manager);
      ReplacementChunk replacement = new ReplacementChunk(chunk);
      holder.replaceChunk(replacement);
      assertSame(replacement, now(holder.getFuture(ChunkStatus.LIGHT)));
      assertSame(chunk, now(holder.getFuture(ChunkStatus.FULL)));
      assertSame(chunk, holder.getChainedChunkFuture().getNow(null));
   }
}
