/*
 * Draws one row of a config list with the config's file name and two buttons, and turns clicks on
 * those buttons into config manager calls. Each render first eases the two hover values from the
 * mouse position, then draws the background, the name and the buttons, whose colours follow those
 * hover values. A click in the right box loads the config, or saves it when saved is set. A click
 * in the left box deletes the config and refills the static ConfigScreen.configEntries list.
 */
package client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

public class ConfigEntry extends Element {
    public Config config;

    /**
     * Switches the right button from load to save and changes its label, and keeps both hover
     * values heading to 1; nothing in this class sets it.
     */
    public boolean saved;
    public float saveHover;
    public float deleteHover;

    public ConfigEntry(Config config) {
        this.config = config;
    }

    @Override
    public void render(MatrixStack stack, int mouseX, int mouseY) {
        // Hover values are eased before drawing so the button colours use this frame's mouse
        // position.
        updateHover(mouseX, mouseY);
        drawBackground();
        drawName(stack);
        drawButtons(stack);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (isOverSaveButton(mouseX, mouseY)) {
            onSaveButton();
        } else if (isOverDeleteButton(mouseX, mouseY)) {
            onDeleteButton();
        }
    }

    private void updateHover(int mouseX, int mouseY) {
        // Hover boxes are the drawn buttons, the regions isOverSaveButton and isOverDeleteButton
        // test; the value eases towards 1 while hovered and stays at 1 whenever the entry is in
        // save mode.
        boolean hovered = RenderUtil.isInRegion(mouseX, mouseY, x + width - 35 - 12, y + 3, 43, 14);

        saveHover = MathUtil.lerp(saveHover, saved || hovered ? 1 : 0, 10);

        // With width 200, the delete box spans x+113 to x+151 and the save box spans x+153 to
        // x+196, leaving a 2 pixel gap.
        hovered = RenderUtil.isInRegion(mouseX, mouseY, x + width - 35 - 50 - 2, y + 3, 38, 14);

        deleteHover = MathUtil.lerp(deleteHover, saved || hovered ? 1 : 0, 10);
    }

    private void drawBackground() {
        RenderUtil.Render2D.drawShadow(x + 3, y + 1.5f, width - 6, height - 1, 12, new Color(23, 23, 26, 181).darker().darker().getRGB());
        /* Rect */ RenderUtil.Render2D.drawRoundedRect(x + 3, y + 1.5f, width - 5, height - 1, 4, new Color(23, 23, 26, 181).getRGB());
    }

    private void drawName(MatrixStack stack) {
        Fonts.fonts[16].drawString(stack, config.getFile().getName(), x + 8, y + 9, -1);
    }

    private void drawButtons(MatrixStack stack) {
        /* Delete button */ RenderUtil.Render2D.drawRoundedRect(x + width - 35 - 50 - 2f, y + 3, 38, 14, 4, ColorUtil.interpolate(RenderUtil.Colors.rgba(17, 17, 17, 194), RenderUtil.Colors.rgba(17, 17, 17, 194), 1f - deleteHover));
        /* Save button */ RenderUtil.Render2D.drawRoundedRect(x + width - 35 - 12, y + 3, 43, 14, 4, ColorUtil.interpolate(RenderUtil.Colors.rgba(17, 17, 17, 194), RenderUtil.Colors.rgba(17, 17, 17, 194), 1f - saveHover));

        // The label depends on saved, and the extra leading spaces shift the shorter load label to
        // the right.
        Fonts.fonts[14].drawText(stack, saved ? " Сохранить" : "  Загрузить", x + width - 35 - 10 + 16, y + 8, -1);
        Fonts.fonts[14].drawText(stack, "Удалить", x + width - 35 - 50 + 16, y + 8, -1);
    }

    private boolean isOverSaveButton(int mouseX, int mouseY) {
        return RenderUtil.isInRegion(mouseX, mouseY, x + width - 35 - 12, y + 3, 43, 14);
    }

    // Loads the config and marks it as current, or in save mode writes it
    private void onSaveButton() {
        if (!saved) {
            // The .cfg suffix is stripped because the manager takes the bare name, while
            // currentName keeps the full file name.
            Client.configManager.loadConfig(config.getFile().getName().replace(".cfg", ""), false);
            ConfigHolder.currentName = config.getFile().getName();
        } else {
            Client.configManager.saveConfig(config.getFile().getName().replace(".cfg", ""));
        }
    }

    private boolean isOverDeleteButton(int mouseX, int mouseY) {
        return RenderUtil.isInRegion(mouseX, mouseY, x + width - 35 - 50 - 2, y + 3, 38, 14);
    }

    // Deletes the config and rebuilds the entry list from the remaining ones
    private void onDeleteButton() {
        Client.configManager.deleteConfig(config.getFile().getName().replace(".cfg", ""));
        // The list is rebuilt from the manager's current names, so the deleted row goes and every
        // rebuilt row starts with saved false and zero hover.
        ConfigScreen.configEntries.clear();
        for (String name : Client.configManager.getConfigNames()) {
            ConfigScreen.configEntries.add(new ConfigEntry(Client.configManager.findConfig(name)));
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int button) {

    }

    @Override
    public void keyPressed(int pKeyCode, int pScanCode, int pModifiers) {

    }

    @Override
    public void charTyped(char pCodePoint, int pModifiers) {

    }
}
