package dt.ux.AY.Ss.LE.NB.tg.fd.cY.yx.vb.EE.ZF.hB.mQ.BK.cG.KH.vI.rw.Df.Ge.gL.tl.xD.kO.nB.fF.AV.qv.hP.Mv.yL.yU.rO.oz.jU.Ct.Jw.Ra.Te.Te.zN.IA.aO.oU.qV.Pb.rZ.HO.Ia.NI.bS.pz.kU.sy.gM.WL.uF.sK.Pn.bV.cx.kN.YJ.Pz.If.Io.bw.cu.yF.bI.cP.XM.qo.Vz.En.yV.pG.wo.Zs.JB.jy.hQ.lT.kr.nL.CX.Ai.Tl.aJ.zk.Je.Tm.Kf.jP.LJ.Ru.zI.Gv.Lo.Mb.Eo.HA.JW.cy.Cy.Ln.cW.Kn.RG.kq.WG.yd.Kd.hn.fp.qp.uy.bm.xW.QE.wS.at.gY.gS.ZT.mW.DS.CL.NJ.SB.dz.Dc.tN.yU.WF.mA.mS.ZG.LR.sU.JA.CQ.th.TB.FH.oK.wj.Du.mR.xH.KZ.ky.gm.hB.Gv.js.UN.az.aY.Ss.Tr.VH.Yl.ga.VJ.MT.Mg.UN;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.stream.Stream;

import com.mojang.datafixers.util.Either;

// Stand-in for the game server: loads chunks at once from one world, and knows the players.
public class ChunkManager implements ChunkHolder.PlayerProvider, ChunkHolder.LevelUpdater {
   public static final int MAX_LOADED_LEVEL = 33 + ChunkStatus.FULL.getIndex();
   private final World2 world;
   private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
   private final Map<ServerPlayer, Boolean> players = new HashMap<>();
   public final List<LevelChunk> inaccessibleChunks = new ArrayList<>();

   public ChunkManager(World2 world) {
      this.world = world;
   }

   public LevelChunk getChunk(ChunkPos pos) {
      return chunks.computeIfAbsent(pos, p -> new LevelChunk(world, p));
   }

   // atBoundary: the player sees this chunk at the edge of its view.
   public void addPlayer(ServerPlayer player, boolean atBoundary) {
      players.put(player, atBoundary);
   }

   // Moves the holder to the level as the server does.
   public void setLevel(ChunkHolder holder, int level) {
      holder.setTicketLevel(level);
      holder.updateFutures(this);
   }

   /**
    * Every future here is already complete, unlike the game's, where chunks wait on loading.
    */
   public CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> scheduleChunk(ChunkHolder holder, ChunkStatus status) {
      ChunkPos pos = holder.getChunkPos();
      return CompletableFuture.completedFuture(Either.left(status == ChunkStatus.FULL ? getChunk(pos) : new ProtoChunk(pos)));
   }

   public CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> prepareBorderChunk(ChunkHolder holder) {
      return prepareEntityTickingChunk(holder.getChunkPos());
   }

   public CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> prepareTickingChunk(ChunkHolder holder) {
      return prepareEntityTickingChunk(holder.getChunkPos());
   }

   public CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> prepareEntityTickingChunk(ChunkPos pos) {
      return CompletableFuture.completedFuture(Either.left(getChunk(pos)));
   }

   public void onChunkInaccessible(LevelChunk chunk) {
      inaccessibleChunks.add(chunk);
   }

   @Override
   public Stream<ServerPlayer> getPlayers(ChunkPos chunkPosIn, boolean boundaryOnly) {
      return players.keySet().stream().filter(player -> !boundaryOnly || players.get(player));
   }

   @Override
   public void update(ChunkPos chunkPosIn, IntSupplier queueLevelGetter, int newQueueLevel, IntConsumer queueLevelSetter) {
      queueLevelSetter.accept(newQueueLevel);
   }
}
