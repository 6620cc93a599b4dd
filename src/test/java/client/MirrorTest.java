package client;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MirrorTest {
    @Test
    void mirrorsRotationsAndFacings() {
        assertArrayEquals(new int[] {10, 6, 14, 4, 12, 4}, new int[] {
                Mirror.NONE.mirrorRotation(10, 16), Mirror.FRONT_BACK.mirrorRotation(10, 16), Mirror.LEFT_RIGHT.mirrorRotation(10, 16),
                Mirror.NONE.mirrorRotation(4, 16), Mirror.FRONT_BACK.mirrorRotation(4, 16), Mirror.LEFT_RIGHT.mirrorRotation(4, 16)});
        assertEquals(Direction.WEST, Mirror.FRONT_BACK.mirror(Direction.EAST));
        assertEquals(Direction.SOUTH, Mirror.LEFT_RIGHT.mirror(Direction.NORTH));
        assertEquals(Direction.EAST, Mirror.LEFT_RIGHT.mirror(Direction.EAST));
        assertEquals(Direction.UP, Mirror.NONE.mirror(Direction.UP));
        assertEquals(Rotation.CLOCKWISE_180, Mirror.LEFT_RIGHT.getRotation(Direction.NORTH));
        assertEquals(Rotation.CLOCKWISE_180, Mirror.FRONT_BACK.getRotation(Direction.WEST));
        assertEquals(Rotation.NONE, Mirror.LEFT_RIGHT.getRotation(Direction.WEST));
        assertEquals(Rotation.NONE, Mirror.NONE.getRotation(Direction.NORTH));
        assertEquals(Orientation.INVERT_Z, Mirror.LEFT_RIGHT.getOrientation());
        assertEquals(Orientation.INVERT_X, Mirror.FRONT_BACK.getOrientation());
        assertEquals(Orientation.IDENTITY, Mirror.NONE.getOrientation());
    }
}
