package com.mojang.blaze3d.matrix;

// Stand-in for the game: its render state, only handed on.
public class MatrixStack {
}
