/*
 * Tracks one chunk position's load progress as an array of futures, one per chunk status, plus
 * three futures for the border, ticking and entity-ticking stages, and sends that chunk's block
 * and light changes to the players who watch it. The chunk manager sets a new ticket level with
 * setTicketLevel and then calls updateFutures, which compares it with the level stored at the
 * previous call. It completes the futures the chunk has dropped out of with an unloaded marker and
 * asks the manager for futures of the stages it has entered. Every future it sets is also folded
 * into one chained future, so work can wait until all of them have settled. markBlockChanged and
 * markLightSectionDirty record changes until broadcastChanges sends and clears them.
 */
package dt.ux.AY.Ss.LE.NB.tg.fd.cY.yx.vb.EE.ZF.hB.mQ.BK.cG.KH.vI.rw.Df.Ge.gL.tl.xD.kO.nB.fF.AV.qv.hP.Mv.yL.yU.rO.oz.jU.Ct.Jw.Ra.Te.Te.zN.IA.aO.oU.qV.Pb.rZ.HO.Ia.NI.bS.pz.kU.sy.gM.WL.uF.sK.Pn.bV.cx.kN.YJ.Pz.If.Io.bw.cu.yF.bI.cP.XM.qo.Vz.En.yV.pG.wo.Zs.JB.jy.hQ.lT.kr.nL.CX.Ai.Tl.aJ.zk.Je.Tm.Kf.jP.LJ.Ru.zI.Gv.Lo.Mb.Eo.HA.JW.cy.Cy.Ln.cW.Kn.RG.kq.WG.yd.Kd.hn.fp.qp.uy.bm.xW.QE.wS.at.gY.gS.ZT.mW.DS.CL.NJ.SB.dz.Dc.tN.yU.WF.mA.mS.ZG.LR.sU.JA.CQ.th.TB.FH.oK.wj.Du.mR.xH.KZ.ky.gm.hB.Gv.js.UN.az.aY.Ss.Tr.VH.Yl.ga.VJ.MT.Mg.UN;

import com.mojang.datafixers.util.Either;

import it.unimi.dsi.fastutil.shorts.ShortArraySet;
import it.unimi.dsi.fastutil.shorts.ShortSet;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.stream.Stream;

import javax.annotation.Nullable;

public class ChunkHolder {
   /**
    * Shared marker results, so callers can test for "not loaded" without a null check; the futures
    * are already complete.
    */
   public static final Either<ChunkAccess, ChunkHolder.UnloadedChunk> UNLOADED_CHUNK_EITHER = Either.right(ChunkHolder.UnloadedChunk.UNLOADED);
   public static final CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> UNLOADED_CHUNK_FUTURE = CompletableFuture.completedFuture(UNLOADED_CHUNK_EITHER);
   public static final Either<LevelChunk, ChunkHolder.UnloadedChunk> UNLOADED_LEVEL_CHUNK_EITHER = Either.right(ChunkHolder.UnloadedChunk.UNLOADED);
   private static final CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> UNLOADED_LEVEL_CHUNK_FUTURE = CompletableFuture.completedFuture(UNLOADED_LEVEL_CHUNK_EITHER);
   private static final List<ChunkStatus> CHUNK_STATUSES = ChunkStatus.getStatusList();
   private static final LocationType[] LOCATION_TYPES = LocationType.values();
   /**
    * One slot per status, indexed by ChunkStatus.getIndex(); a null slot means nothing was ever
    * scheduled for that status, and getFuture reports it as UNLOADED_CHUNK_FUTURE.
    */
   private final AtomicReferenceArray<CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>>> chunkFutures = new AtomicReferenceArray<>(CHUNK_STATUSES.size());
   private volatile CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> borderChunkFuture = UNLOADED_LEVEL_CHUNK_FUTURE;
   private volatile CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> tickingChunkFuture = UNLOADED_LEVEL_CHUNK_FUTURE;
   private volatile CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> entityTickingChunkFuture = UNLOADED_LEVEL_CHUNK_FUTURE;
   /**
    * Starts complete with null; chainChunkFuture replaces it with a future that finishes only
    * after every future folded into it has finished.
    */
   private CompletableFuture<ChunkAccess> chainedChunkFuture = CompletableFuture.completedFuture(null);
   private int oldTicketLevel;
   private int ticketLevel;
   private int queueLevel;
   private final ChunkPos chunkPos;
   private boolean hasChangedBlocks;
   /**
    * Per-section sets of changed positions, each packed into a short by
    * SectionPos.sectionRelativePos; a null entry means no change in that section since the last
    * broadcast.
    */
   private final ShortSet[] changedBlocksPerSection = new ShortSet[16];
   private int blockLightSectionsChanged;
   private int skyLightSectionsChanged;
   private final LightingProvider lightManager;
   private final ChunkHolder.LevelUpdater levelUpdater;
   private final ChunkHolder.PlayerProvider playerProvider;
   private boolean accessible;
   /**
    * Once set it stays set, because this private field is only ever OR-ed with true in this class.
    */
   private boolean tooManyChanges;

   /**
    * Old, current and queue levels start one past ChunkManager.MAX_LOADED_LEVEL, so the first
    * updateFutures call sees the chunk as previously unloaded and only opens stages.
    */
   public ChunkHolder(ChunkPos pos, int level, LightingProvider lightManager, ChunkHolder.LevelUpdater levelUpdaterIn, ChunkHolder.PlayerProvider playerProviderIn) {
      this.chunkPos = pos;
      this.lightManager = lightManager;
      this.levelUpdater = levelUpdaterIn;
      this.playerProvider = playerProviderIn;
      this.oldTicketLevel = ChunkManager.MAX_LOADED_LEVEL + 1;
      this.ticketLevel = this.oldTicketLevel;
      this.queueLevel = this.oldTicketLevel;
      this.setTicketLevel(level);
   }

   public CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> getFuture(ChunkStatus status) {
      CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> completablefuture = this.chunkFutures.get(status.getIndex());
      return completablefuture == null ? UNLOADED_CHUNK_FUTURE : completablefuture;
   }

   /**
    * Returns the unloaded marker when the status for the current ticket level comes before the
    * requested one, even if a future for that status is stored.
    */
   public CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> getChunkFutureIfAtLevel(ChunkStatus status) {
      return getStatus(this.ticketLevel).isOrAfter(status) ? this.getFuture(status) : UNLOADED_CHUNK_FUTURE;
   }

   public CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> getTickingChunkFuture() {
      return this.tickingChunkFuture;
   }

   public CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> getEntityTickingChunkFuture() {
      return this.entityTickingChunkFuture;
   }

   public CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> getBorderChunkFuture() {
      return this.borderChunkFuture;
   }

   /**
    * Null when the ticking future is still pending or finished with the unloaded marker.
    */
   @Nullable
   public LevelChunk getTickingChunk() {
      CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> completablefuture = this.getTickingChunkFuture();
      Either<LevelChunk, ChunkHolder.UnloadedChunk> either = completablefuture.getNow(null);
      return either == null ? null : either.left().orElse(null);
   }

   /**
    * Scans from the last status down to the first. getNow with the unloaded default makes a
    * pending future count as not loaded, so the first status found with a finished chunk is
    * returned. The result is null when none has finished.
    */
   @Nullable
   public ChunkStatus getLatestChunkStatus() {
      for(int i = CHUNK_STATUSES.size() - 1; i >= 0; --i) {
         ChunkStatus chunkstatus = CHUNK_STATUSES.get(i);
         CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> completablefuture = this.getFuture(chunkstatus);
         if (completablefuture.getNow(UNLOADED_CHUNK_EITHER).left().isPresent()) {
            return chunkstatus;
         }
      }

      return null;
   }

   /**
    * Same downward scan as getLatestChunkStatus, but it skips futures that finished exceptionally
    * before reading a chunk from them.
    */
   @Nullable
   public ChunkAccess getLatestChunk() {
      for(int i = CHUNK_STATUSES.size() - 1; i >= 0; --i) {
         ChunkStatus chunkstatus = CHUNK_STATUSES.get(i);
         CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> completablefuture = this.getFuture(chunkstatus);
         if (!completablefuture.isCompletedExceptionally()) {
            Optional<ChunkAccess> optional = completablefuture.getNow(UNLOADED_CHUNK_EITHER).left();
            if (optional.isPresent()) {
               return optional.get();
            }
         }
      }

      return null;
   }

   public CompletableFuture<ChunkAccess> getChainedChunkFuture() {
      return this.chainedChunkFuture;
   }

   /**
    * Records the change only while the ticking chunk is available. The set drops duplicates, so
    * the same position changed twice counts once.
    */
   public void markBlockChanged(BlockPos pos) {
      LevelChunk chunk = this.getTickingChunk();
      if (chunk != null) {
         byte sectionIndex = (byte)SectionPos.blockToSectionCoord(pos.getY());
         if (this.changedBlocksPerSection[sectionIndex] == null) {
            // This flag lets broadcastChanges skip its work when no section holds a set.
            this.hasChangedBlocks = true;
            this.changedBlocksPerSection[sectionIndex] = new ShortArraySet();
         }

         this.changedBlocksPerSection[sectionIndex].add(SectionPos.sectionRelativePos(pos));
      }

   }

   public void markLightSectionDirty(LightType type, int sectionY) {
      LevelChunk chunk = this.getTickingChunk();
      if (chunk != null) {
         chunk.setUnsaved(true);
         // light section bits are shifted up by one, bit 0 is the section below the lowest one
         if (type == LightType.SKY) {
            // For example, sectionY 0 sets bit 1 (value 2) and sectionY -1 sets bit 0.
            this.skyLightSectionsChanged |= 1 << sectionY - -1;
         } else {
            this.blockLightSectionsChanged |= 1 << sectionY - -1;
         }

      }
   }

   /**
    * Sends the light packet first, then one packet per changed section, and clears the sets and
    * masks so each change is sent once.
    */
   public void broadcastChanges(LevelChunk chunkIn) {
      if (this.hasChangedBlocks || this.skyLightSectionsChanged != 0 || this.blockLightSectionsChanged != 0) {
         World2 world = chunkIn.getWorld();
         int changedBlockCount = 0;

         for(int j = 0; j < this.changedBlocksPerSection.length; ++j) {
            changedBlockCount += this.changedBlocksPerSection[j] != null ? this.changedBlocksPerSection[j].size() : 0;
         }

         // For example, 70 changed positions across all sections makes the flag true, so the light
         // packet below is sent with boundaryOnly false.
         this.tooManyChanges |= changedBlockCount >= 64;
         if (this.skyLightSectionsChanged != 0 || this.blockLightSectionsChanged != 0) {
            this.broadcast(new LightUpdatePacket(chunkIn.getPos(), this.lightManager, this.skyLightSectionsChanged, this.blockLightSectionsChanged, true), !this.tooManyChanges);
            this.skyLightSectionsChanged = 0;
            this.blockLightSectionsChanged = 0;
         }

         for(int k = 0; k < this.changedBlocksPerSection.length; ++k) {
            ShortSet shortset = this.changedBlocksPerSection[k];
            if (shortset != null) {
               SectionPos sectionpos = SectionPos.of(chunkIn.getPos(), k);
               // A lone change is sent with the state currently read from the world, not with the
               // state that was there when the change was recorded.
               if (shortset.size() == 1) {
                  BlockPos blockpos = sectionpos.relativeToBlockPos(shortset.iterator().nextShort());
                  BlockState blockstate = world.getBlockState(blockpos);
                  this.broadcast(new BlockChangePacket(blockpos, blockstate), false);
                  this.broadcastBlockEntityIfNeeded(world, blockpos, blockstate);
               } else {
                  // Several changes go out together as one packet built from the section's data.
                  // Its runUpdates callback then yields each position and state, so block-entity
                  // data is also sent where needed.
                  ChunkSection chunksection = chunkIn.getSections()[sectionpos.getY()];
                  MultiBlockChangePacket multiBlockChangePacket = new MultiBlockChangePacket(sectionpos, shortset, chunksection, this.tooManyChanges);
                  this.broadcast(multiBlockChangePacket, false);
                  multiBlockChangePacket.runUpdates((pos, state) -> {
                     this.broadcastBlockEntityIfNeeded(world, pos, state);
                  });
               }

               this.changedBlocksPerSection[k] = null;
            }
         }

         this.hasChangedBlocks = false;
      }
   }

   /**
    * Only blocks that report a tile entity get the extra packet, and a missing tile entity or a
    * null update packet sends nothing.
    */
   private void broadcastBlockEntityIfNeeded(World2 worldIn, BlockPos posIn, BlockState state) {
      if (state.getBlock().hasTileEntity()) {
         this.broadcastBlockEntity(worldIn, posIn);
      }

   }

   private void broadcastBlockEntity(World2 worldIn, BlockPos posIn) {
      TileEntity tileentity = worldIn.getTileEntity(posIn);
      if (tileentity != null) {
         UpdateTileEntityPacket updatePacket = tileentity.getUpdatePacket();
         if (updatePacket != null) {
            this.broadcast(updatePacket, false);
         }
      }

   }

   /**
    * The boundaryOnly flag is passed to the player provider unchanged, and that provider decides
    * which players receive the packet.
    */
   private void broadcast(Packet<?> packetIn, boolean boundaryOnly) {
      this.playerProvider.getPlayers(this.chunkPos, boundaryOnly).forEach((player) -> {
         player.connection.sendPacket(packetIn);
      });
   }

   /**
    * Reuses the stored future when it is still pending or already holds a chunk. A future that
    * finished with the unloaded marker is replaced by a new one from the manager, but only if the
    * ticket level allows the status. When it doesn't, the old result or UNLOADED_CHUNK_FUTURE is
    * returned.
    */
   public CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> getOrScheduleFuture(ChunkStatus status, ChunkManager chunkManagerIn) {
      int i = status.getIndex();
      CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> completablefuture = this.chunkFutures.get(i);
      if (completablefuture != null) {
         Either<ChunkAccess, ChunkHolder.UnloadedChunk> either = completablefuture.getNow(null);
         if (either == null || either.left().isPresent()) {
            return completablefuture;
         }
      }

      if (getStatus(this.ticketLevel).isOrAfter(status)) {
         CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> scheduledFuture = chunkManagerIn.scheduleChunk(this, status);
         // Chained before it is stored, so the chained future also waits for this scheduling.
         this.chainChunkFuture(scheduledFuture);
         this.chunkFutures.set(i, scheduledFuture);
         return scheduledFuture;
      } else {
         return completablefuture == null ? UNLOADED_CHUNK_FUTURE : completablefuture;
      }
   }

   /**
    * Each call wraps the previous chain with thenCombine: the result is the new chunk when
    * eitherChunk holds one, and otherwise the chunk from the earlier chain. The combined future
    * completes only after both sides have completed.
    */
   private void chainChunkFuture(CompletableFuture<? extends Either<? extends ChunkAccess, ChunkHolder.UnloadedChunk>> eitherChunk) {
      this.chainedChunkFuture = this.chainedChunkFuture.thenCombine(eitherChunk, (chunkAccess, either) -> {
         return either.map((chunk) -> {
            return chunk;
         }, (unloaded) -> {
            return chunkAccess;
         });
      });
   }

   public ChunkHolder.LocationType getCurrentLocationType() {
      return getLocationType(this.ticketLevel);
   }

   public ChunkPos getChunkPos() {
      return this.chunkPos;
   }

   public int getTicketLevel() {
      return this.ticketLevel;
   }

   public int getQueueLevel() {
      return this.queueLevel;
   }

   private void setQueueLevel(int level) {
      this.queueLevel = level;
   }

   /**
    * Only stores the level. The future changes happen in updateFutures, which compares this value
    * with oldTicketLevel.
    */
   public void setTicketLevel(int level) {
      this.ticketLevel = level;
   }

   /**
    * Must follow setTicketLevel. It handles load statuses, then the border, ticking and
    * entity-ticking stages, then the queue level, and only after that records the current level as
    * the old one.
    */
   protected void updateFutures(ChunkManager chunkManagerIn) {
      ChunkStatus oldStatus = getStatus(this.oldTicketLevel);
      ChunkStatus newStatus = getStatus(this.ticketLevel);
      boolean wasLoaded = this.oldTicketLevel <= ChunkManager.MAX_LOADED_LEVEL;
      boolean isLoaded = this.ticketLevel <= ChunkManager.MAX_LOADED_LEVEL;
      LocationType oldLocationType = getLocationType(this.oldTicketLevel);
      LocationType newLocationType = getLocationType(this.ticketLevel);
      if (wasLoaded) {
         // A marker built for this holder, whose toString names the chunk position.
         Either<ChunkAccess, ChunkHolder.UnloadedChunk> either = Either.right(new ChunkHolder.UnloadedChunk() {
            @Override
            public String toString() {
               return "Unloaded ticket level " + ChunkHolder.this.chunkPos.toString();
            }
         });

         // Closes each status the chunk has lost. For example, with an old status index of 5 and a
         // new one of 2, slots 3 to 5 get the marker, and a full unload covers slots 0 to 5.
         // complete has no effect on a future that has already finished, and empty slots get a
         // completed future.
         for(int i = isLoaded ? newStatus.getIndex() + 1 : 0; i <= oldStatus.getIndex(); ++i) {
            CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> completablefuture = this.chunkFutures.get(i);
            if (completablefuture != null) {
               completablefuture.complete(either);
            } else {
               this.chunkFutures.set(i, CompletableFuture.completedFuture(either));
            }
         }
      }

      boolean wasBorder = oldLocationType.isAtLeast(ChunkHolder.LocationType.BORDER);
      boolean isBorder = newLocationType.isAtLeast(ChunkHolder.LocationType.BORDER);
      // This only ever sets the flag here; updateAccessible recomputes it from the ticket level.
      this.accessible |= isBorder;
      if (!wasBorder && isBorder) {
         this.borderChunkFuture = chunkManagerIn.prepareBorderChunk(this);
         this.chainChunkFuture(this.borderChunkFuture);
      }

      // Once the old border future settles, its chunk, if any, goes to onChunkInaccessible, and
      // that step is chained so later work waits for it.
      if (wasBorder && !isBorder) {
         CompletableFuture<Either<LevelChunk, ChunkHolder.UnloadedChunk>> oldBorderChunkFuture = this.borderChunkFuture;
         this.borderChunkFuture = UNLOADED_LEVEL_CHUNK_FUTURE;
         this.chainChunkFuture(oldBorderChunkFuture.thenApply((either) -> {
            return either.ifLeft(chunkManagerIn::onChunkInaccessible);
         }));
      }

      boolean wasTicking = oldLocationType.isAtLeast(ChunkHolder.LocationType.TICKING);
      boolean isTicking = newLocationType.isAtLeast(ChunkHolder.LocationType.TICKING);
      if (!wasTicking && isTicking) {
         this.tickingChunkFuture = chunkManagerIn.prepareTickingChunk(this);
         this.chainChunkFuture(this.tickingChunkFuture);
      }

      if (wasTicking && !isTicking) {
         // Completing the old future releases anything still waiting on it before the field
         // returns to the shared marker.
         this.tickingChunkFuture.complete(UNLOADED_LEVEL_CHUNK_EITHER);
         this.tickingChunkFuture = UNLOADED_LEVEL_CHUNK_FUTURE;
      }

      boolean wasEntityTicking = oldLocationType.isAtLeast(ChunkHolder.LocationType.ENTITY_TICKING);
      boolean isEntityTicking = newLocationType.isAtLeast(ChunkHolder.LocationType.ENTITY_TICKING);
      if (!wasEntityTicking && isEntityTicking) {
         // Entering this stage expects the field to hold the shared marker by identity. Because
         // leaving the stage always restores that marker, a stored future here breaks the stage
         // rules and raises an exception.
         if (this.entityTickingChunkFuture != UNLOADED_LEVEL_CHUNK_FUTURE) {
            throw StreamUtil.pauseInIde(new IllegalStateException());
         }

         this.entityTickingChunkFuture = chunkManagerIn.prepareEntityTickingChunk(this.chunkPos);
         this.chainChunkFuture(this.entityTickingChunkFuture);
      }

      if (wasEntityTicking && !isEntityTicking) {
         this.entityTickingChunkFuture.complete(UNLOADED_LEVEL_CHUNK_EITHER);
         this.entityTickingChunkFuture = UNLOADED_LEVEL_CHUNK_FUTURE;
      }

      // The updater reads and writes queueLevel through these callbacks, and receives the new
      // ticket level as its value.
      this.levelUpdater.update(this.chunkPos, this::getQueueLevel, this.ticketLevel, this::setQueueLevel);
      this.oldTicketLevel = this.ticketLevel;
   }

   /**
    * Levels below 33 give FULL; for example level 35 asks ChunkStatus for the status at distance
    * 2.
    */
   public static ChunkStatus getStatus(int level) {
      return level < 33 ? ChunkStatus.FULL : ChunkStatus.getStatusAtDistance(level - 33);
   }

   /**
    * For example, level 34 gives index 0 (INACCESSIBLE), 33 gives BORDER, 32 gives TICKING, 31
    * gives ENTITY_TICKING, and any lower level is clamped to 3.
    */
   public static ChunkHolder.LocationType getLocationType(int level) {
      return LOCATION_TYPES[MathHelper.clamp(33 - level + 1, 0, LOCATION_TYPES.length - 1)];
   }

   public boolean isAccessible() {
      return this.accessible;
   }

   public void updateAccessible() {
      this.accessible = getLocationType(this.ticketLevel).isAtLeast(ChunkHolder.LocationType.BORDER);
   }

   /**
    * Only slots that finished with a ProtoChunk are switched to the replacement; pending, unloaded
    * and other slots are left as they are. The wrapped chunk is then folded into the chained
    * future.
    */
   public void replaceChunk(ReplacementChunk replacement) {
      for(int i = 0; i < this.chunkFutures.length(); ++i) {
         CompletableFuture<Either<ChunkAccess, ChunkHolder.UnloadedChunk>> completablefuture = this.chunkFutures.get(i);
         if (completablefuture != null) {
            Optional<ChunkAccess> optional = completablefuture.getNow(UNLOADED_CHUNK_EITHER).left();
            if (optional.isPresent() && optional.get() instanceof ProtoChunk) {
               this.chunkFutures.set(i, CompletableFuture.completedFuture(Either.left(replacement)));
            }
         }
      }

      this.chainChunkFuture(CompletableFuture.completedFuture(Either.left(replacement.getWrapped())));
   }

   public interface PlayerProvider {
      Stream<ServerPlayer> getPlayers(ChunkPos chunkPosIn, boolean boundaryOnly);
   }

   public interface LevelUpdater {
      void update(ChunkPos chunkPosIn, IntSupplier queueLevelGetter, int newQueueLevel, IntConsumer queueLevelSetter);
   }

   /**
    * Marks a future's result as "no chunk"; updateFutures makes per-holder instances whose
    * toString names the position.
    */
   public interface UnloadedChunk {
      ChunkHolder.UnloadedChunk UNLOADED = new ChunkHolder.UnloadedChunk() {
         @Override
         public String toString() {
            return "UNLOADED";
         }
      };
   }

   /**
    * The order of these constants matters, because isAtLeast compares ordinals and getLocationType
    * indexes them by level.
    */
   public enum LocationType {
      INACCESSIBLE,
      BORDER,
      TICKING,
      ENTITY_TICKING;

      public boolean isAtLeast(LocationType type) {
         return this.ordinal() >= type.ordinal();
      }
   }
}
