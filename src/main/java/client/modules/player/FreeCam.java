package client.modules.player;

import client.*;
import client.Module;

@ModuleInfo(
        name = "FreeCam",
        category = Category.Player
)
public class FreeCam extends Module {
    private final NumberSetting speedXZ = new NumberSetting("Скорость по XZ", 1.0f, 0.1f, 5.0f, 0.05f);
    private final NumberSetting speedY = new NumberSetting("Скорость Y", 0.05f, 0.01f, 0.2f, 0.05f);
    private Vector3d cachedView = null;
    public FakePlayer fakePlayer = null;
    boolean flagActive;

    public FreeCam() {
        addSettings(speedXZ, speedY);
    }

    @Override
    public void  onEvent(Event event) {
        if (event instanceof PacketEvent packetEvent) {
            if (clientContext.world != null) {
                if (clientContext.player == null) {
                    spawnFakePlayer();
                }
            } else {
                spawnFakePlayer();
            }
            if (fakePlayer != null) {
                if (packetEvent.getPacket() instanceof EntityPacket) {
                    Entity entity = ((EntityPacket) packetEvent.getPacket()).getEntity(clientContext.world);
                    if (entity != null && entity.getEntityId() == clientContext.player.getEntityId()) {
                        packetEvent.setCancel(true);
                    }
                }
                if (packetEvent.getPacket() instanceof RespawnPacket) {
                    spawnFakePlayer();
                }
                if (packetEvent.getPacket() instanceof UseItemOnBlockPacket && !(clientContext.player.inventory.getCurrentItem().getItem() instanceof BlockItem)) {
                    packetEvent.setCancel(true);
                }
            }
        }
        if (event instanceof LivingUpdateEvent livingUpdateEvent) {
            if (clientContext.world != null) {
                if (clientContext.player == null) {
                    spawnFakePlayer();
                }
            } else {
                spawnFakePlayer();
            }
            if (fakePlayer != null) {
                fakePlayer.setHealth(clientContext.player.getHealth());
                fakePlayer.inventory = clientContext.player.inventory;
                fakePlayer.getFoodStats().setFoodLevel(clientContext.player.getFoodStats().getFoodLevel());
                fakePlayer.setAbsorptionAmount(clientContext.player.getAbsorptionAmount());
                fakePlayer.inventory.currentItem = clientContext.player.inventory.currentItem;
                MovementUtil.setSpeed(speedXZ.getValue(), fakePlayer);
                fakePlayer.noClip = true;
                fakePlayer.setOnGround(false);
                if (clientContext.gameSettings.keyBindJump.isKeyDown()) {
                    fakePlayer.setPosition(fakePlayer.getPosX(), fakePlayer.getPosY() + speedY.getValue(), fakePlayer.getPosZ());
                }
                if (clientContext.gameSettings.keyBindSneak.isKeyDown()) {
                    fakePlayer.setPosition(fakePlayer.getPosX(), fakePlayer.getPosY() - speedY.getValue(), fakePlayer.getPosZ());
                }
                fakePlayer.abilities.isFlying = true;
            }
        }
        if (event instanceof PacketEvent sendEvent) {
            Packet packet = sendEvent.getPacket();
            // Outgoing movement data is taken from the camera entity, when there is one
            if (packet instanceof PlayerMovePacket movementPacket && fakePlayer != null) {
                if (movementPacket.moving) {
                    movementPacket.x = fakePlayer.getPosX();
                    movementPacket.y = fakePlayer.getPosY();
                    movementPacket.z = fakePlayer.getPosZ();
                }
                movementPacket.onGround = fakePlayer.isOnGround();
                if (movementPacket.rotating) {
                    movementPacket.yaw = fakePlayer.rotationYaw;
                    movementPacket.pitch = fakePlayer.rotationPitch;
                }
            }
        }
        if (event instanceof MotionEvent motionEvent && !Client.getInstance().getModuleManager().getMovementModule().isMoving() && !Client.getInstance().getModuleManager().getMotionModule().isActive()) {
            clientContext.player.motion = Vector3d.ZERO;
            motionEvent.setCancel(true);
        }
        if (event instanceof RenderEvent && ((RenderEvent) event).isRender2D()) {
            handleNormalMode((RenderEvent) event);
        }

    }

    @Override
    public void onEnable() {
        super.onEnable();
        if (clientContext.player != null && clientContext.world != null) {
            clientContext.player.setSprinting(false);
            createFakePlayer();
            addFakePlayerToWorld();
            fakePlayer.spawn();
            clientContext.player.movementInput = new MovementInput();
            clientContext.player.moveForward = 0.0F;
            clientContext.player.moveStrafing = 0.0F;
            clientContext.setRenderViewEntity(fakePlayer);
        }
    }

    @Override
    public void onDisable() {
        super.onDisable();
        if (clientContext.player != null) {
            removeFakePlayer();
            clientContext.setRenderViewEntity(null);
            clientContext.player.motion.y = 0.0;
            clientContext.player.movementInput = new MovementInputFromOptions(clientContext.gameSettings);
        }
    }

    private void handleNormalMode(RenderEvent renderEvent) {
        MainWindow resolution = clientContext.getMainWindow();

        if (cachedView != null) {
            int xPosition = (int)((float)fakePlayer.getPosX() - (float)clientContext.player.getPosX());
            int yPosition = (int)((float)fakePlayer.getPosY() - (float)clientContext.player.getPosY());
            int zPosition = (int)((float)fakePlayer.getPosZ() - (float)clientContext.player.getPosZ());
            String position = "X:" + (float)xPosition + " Y:" + (float)yPosition + " Z:" + (float)zPosition;

            Fonts.fonts[14].drawCenteredString(
                    renderEvent.matrixStack,
                    position,
                    resolution.getScaledWidth() / 2.0F,
                    resolution.getScaledHeight() / 2.0F + 27.0f,
                    -1);
            Fonts.fonts[14].drawCenteredString(
                    renderEvent.matrixStack,
                    "Ваша визуальная позиция",
                    resolution.getScaledWidth() / 2.0F,
                    resolution.getScaledHeight() / 2.0F + 20f,
                    -1);
        }
    }

    private void spawnFakePlayer() {
        if (clientContext.world == null || clientContext.player == null) {
            fakePlayer = null;
            cachedView = null;
            return;
        }
        createFakePlayer();
        addFakePlayerToWorld();
        fakePlayer.spawn();
        clientContext.setRenderViewEntity(fakePlayer);
    }

    private void createFakePlayer() {
        cachedView = clientContext.player.getPositionVec();
        // 1337228 is the entity id used for the camera entity
        fakePlayer = new FakePlayer(1337228);
        fakePlayer.copyLocationAndAnglesFrom(clientContext.player);
        fakePlayer.rotationYawHead = clientContext.player.rotationYawHead;
    }

    private void addFakePlayerToWorld() {
        cachedView = clientContext.player.getPositionVec();
        clientContext.world.addEntity(1337228, fakePlayer);
    }

    private void removeFakePlayer() {
        resetMotionFlag();
        clientContext.world.removeEntityFromWorld(1337228);
        fakePlayer = null;
        cachedView = null;
    }

    private void resetMotionFlag() {
        if (flagActive) {
            clientContext.player.abilities.isFlying = false;
            flagActive = false;
        }
    }
}
