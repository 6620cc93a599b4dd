package client.staff;

import client.Client;
import client.ClientContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CustomStaffsTest {
    @TempDir
    static File folder;
    final CustomStaffs staffs = new CustomStaffs();

    @BeforeAll
    static void game() {
        new ClientContext(folder);
    }

    // A first start of the client in an empty game folder
    @BeforeEach
    void start() throws Exception {
        CustomStaffs.staffs.clear();
        Files.deleteIfExists(new File(folder, "\\NewCode\\CustomStaffs.json").toPath());
        Client.getInstance().init();
    }

    List<String> file() throws Exception {
        return Files.readAllLines(CustomStaffs.staffsFile.toPath());
    }

    // What a new start of the game does with the static list
    void restart() throws Exception {
        CustomStaffs.staffs.clear();
        new CustomStaffs().init();
    }

    @Test
    void firstStartWritesTheDefaultsAndAnotherLoadsTheFile() throws Exception {
        assertEquals(175, file().size());
        assertEquals(file(), staffs.getStaffs());
        staffs.addStaff("Mod1");
        restart();
        assertEquals(176, staffs.getStaffs().size());
        assertEquals("Mod1", staffs.getStaffs().get(175));
    }

    @Test
    void addAndRemoveReachListAndFile() throws Exception {
        staffs.addStaff("Mod1");
        assertEquals("Mod1", file().get(175));
        assertTrue(staffs.isStaff("Mod1"));
        assertFalse(staffs.isStaff("mod1"));
        staffs.removeStaff("PLAYER001");
        assertFalse(staffs.isStaff("Player001"));
        assertFalse(file().contains("Player001"));
    }

    @Test
    void anEmptiedListStaysEmptyUntilReset() throws Exception {
        for (String name : List.copyOf(staffs.getStaffs())) {
            staffs.removeStaff(name);
        }
        restart();
        assertTrue(staffs.getStaffs().isEmpty());
        staffs.reset();
        assertEquals(175, staffs.getStaffs().size());
        assertEquals(staffs.getStaffs(), file());
    }
}
