package client.modules.player;

import client.*;
import com.mojang.blaze3d.matrix.MatrixStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;

import static org.junit.jupiter.api.Assertions.*;

class FreeCamTest {
    @TempDir
    static File folder;
    ClientContext game;
    ModuleManager modules;
    FreeCam freeCam;

    @BeforeEach
    void start() throws Exception {
        game = new ClientContext(folder);
        game.player.setPosition(10, 64, 10);
        Client.getInstance().init();
        modules = Client.getInstance().getModuleManager();
        freeCam = (FreeCam) modules.getModules().get(0);
        freeCam.toggle();
    }

    Event post(Event event) {
        modules.onEvent(event);
        return event;
    }

    @Test
    void cameraFliesWhilePlayerStaysAndIsRemovedWhenTurnedOff() {
        Entity camera = game.world.getEntityByID(1337228);
        assertSame(freeCam.fakePlayer, camera);
        assertSame(camera, game.getRenderViewEntity());
        assertEquals(64, camera.getPosY());
        game.gameSettings.keyBindJump.setPressed(true);
        for (int tick = 0; tick < 10; tick++) {
            post(new LivingUpdateEvent());
            assertTrue(post(new MotionEvent()).isCancel());
            game.world.tick();
        }
        assertEquals(64.5, camera.getPosY(), 1e-6);
        assertEquals(64, game.player.getPosY());
        assertEquals(10, game.player.getPosX());

        int cx = game.getMainWindow().getFrame().getWidth() / 2;
        int cy = game.getMainWindow().getFrame().getHeight() / 2;
        assertEquals(0, game.getMainWindow().getFrame().getRGB(cx, cy + 60));
        post(new RenderEvent(new MatrixStack(), true));
        boolean drawn = false;
        for (int x = cx - 40; x < cx + 40; x++) {
            for (int y = cy + 40; y < cy + 70; y++) {
                drawn |= game.getMainWindow().getFrame().getRGB(x, y) != 0;
            }
        }
        assertTrue(drawn);

        freeCam.toggle();
        assertNull(game.world.getEntityByID(1337228));
        assertNull(game.getRenderViewEntity());
        assertInstanceOf(MovementInputFromOptions.class, game.player.movementInput);
    }

    @Test
    void keysMoveTheCameraOnly() {
        FakePlayer camera = freeCam.fakePlayer;
        game.gameSettings.keyBindSneak.setPressed(true);
        post(new LivingUpdateEvent());
        assertEquals(63.95, camera.getPosY(), 1e-6);
        game.gameSettings.keyBindSneak.setPressed(false);

        camera.rotationYaw = 90;
        game.gameSettings.keyBindForward.setPressed(true);
        post(new LivingUpdateEvent());
        assertEquals(-1, camera.motion.x, 1e-6);
        assertEquals(0, camera.motion.z, 1e-6);
        game.world.tick();
        assertEquals(9, camera.getPosX(), 1e-6);
        assertEquals(10, game.player.getPosX());
        assertEquals(0, Vector3d.ZERO.x);
    }

    @Test
    void packetsAreCanceledOrRewritten() {
        game.world.addEntity(5, new Entity(5));
        assertTrue(post(new PacketEvent(new EntityPacket(game.player.getEntityId()))).isCancel());
        assertFalse(post(new PacketEvent(new EntityPacket(5))).isCancel());
        assertFalse(post(new PacketEvent(new EntityPacket(99))).isCancel());

        FakePlayer old = freeCam.fakePlayer;
        old.setPosition(0, 0, 0);
        post(new PacketEvent(new RespawnPacket()));
        assertNotSame(old, freeCam.fakePlayer);
        assertEquals(64, freeCam.fakePlayer.getPosY());
        assertSame(freeCam.fakePlayer, game.getRenderViewEntity());

        assertTrue(post(new PacketEvent(new UseItemOnBlockPacket())).isCancel());
        game.player.inventory.hotbar[0] = new ItemStack(new BlockItem());
        assertFalse(post(new PacketEvent(new UseItemOnBlockPacket())).isCancel());

        freeCam.fakePlayer.setPosition(1, 2, 3);
        freeCam.fakePlayer.rotationYaw = 45;
        PlayerMovePacket packet = new PlayerMovePacket();
        packet.moving = packet.rotating = true;
        post(new PacketEvent(packet));
        assertArrayEquals(new double[] {1, 2, 3, 45}, new double[] {packet.x, packet.y, packet.z, packet.yaw});

        World world = game.world;
        game.world = null;
        post(new LivingUpdateEvent());
        assertNull(freeCam.fakePlayer);
        game.world = world;
        packet.x = 10;
        post(new PacketEvent(packet));
        assertEquals(10, packet.x);
    }

    @Test
    void motionEventPassesWhenMovingOrMotionIsOn() {
        game.player.motion = new Vector3d(1, 1, 1);
        assertTrue(post(new MotionEvent()).isCancel());
        assertEquals(0, game.player.motion.x);

        modules.getMovementModule().setActive(true);
        game.player.moveForward = 1;
        assertFalse(post(new MotionEvent()).isCancel());
        modules.getMovementModule().setActive(false);

        modules.getMotionModule().setActive(true);
        assertFalse(post(new MotionEvent()).isCancel());
    }
}
