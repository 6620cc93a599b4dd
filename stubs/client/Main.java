package client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.awt.Graphics2D;
import java.io.File;
import java.util.Locale;

import javax.imageio.ImageIO;

import client.modules.player.FreeCam;
import client.staff.CustomStaffs;

// Stands in for the game: makes its ClientContext, starts the client and plays a moment with FreeCam.
public class Main {
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "run");
        folder.mkdirs();
        ClientContext game = new ClientContext(folder);
        PlayerEntity player = game.player;
        player.setPosition(10, 64, 10);
        boolean staffFileFound = CustomStaffs.staffsFile.exists();
        Client.getInstance().init();
        ModuleManager modules = Client.getInstance().getModuleManager();
        FreeCam freeCam = (FreeCam) modules.getModules().get(0);

        freeCam.toggle();
        game.gameSettings.keyBindJump.setPressed(true);
        for (int tick = 0; tick < 10; tick++) {
            post(new LivingUpdateEvent());
            post(new MotionEvent());
            game.world.tick();
        }
        game.gameSettings.keyBindJump.setPressed(false);

        PlayerMovePacket packet = new PlayerMovePacket();
        packet.moving = packet.rotating = true;
        packet.x = player.getPosX();
        packet.y = player.getPosY();
        packet.z = player.getPosZ();
        boolean sent = post(new PacketEvent(packet));

        ConfigScreen screen = new ConfigScreen();
        screen.init();
        Graphics2D world = game.getMainWindow().getFrame().createGraphics();
        world.setColor(new Color(70, 110, 150));
        world.fillRect(0, 0, game.getMainWindow().getFrame().getWidth(), game.getMainWindow().getFrame().getHeight());
        world.dispose();
        MatrixStack stack = new MatrixStack();
        post(new RenderEvent(stack, true));
        screen.render(stack, 0, 0);
        File frame = new File(folder, "frame.png");
        ImageIO.write(game.getMainWindow().getFrame(), "png", frame);

        System.out.println("player: " + position(player));
        System.out.println("camera: " + position(freeCam.fakePlayer));
        System.out.printf(Locale.ROOT, "movement packet%s: x=%.2f y=%.2f z=%.2f yaw=%.1f pitch=%.1f onGround=%b%n",
                sent ? "" : " (canceled)", packet.x, packet.y, packet.z, packet.yaw, packet.pitch, packet.onGround);
        System.out.println("configs: " + Client.configManager.getConfigNames());
        System.out.println("staff: " + CustomStaffs.staffs.size() + " names " + (staffFileFound ? "loaded from " : "written to ") + CustomStaffs.staffsFile);
        System.out.println("frame: " + frame);
        freeCam.toggle();
    }

    // The game hands the event to the client and goes on only when it was not canceled.
    private static boolean post(Event event) {
        Client.getInstance().getModuleManager().onEvent(event);
        return !event.isCancel();
    }

    private static String position(Entity entity) {
        return String.format(Locale.ROOT, "%.2f %.2f %.2f", entity.getPosX(), entity.getPosY(), entity.getPosZ());
    }
}
