/*
 * Keeps a process-wide list of staff names in memory and mirrors it to a text file, one name per
 * line. `init` must run first: on first run it seeds the default names and writes the file, and
 * otherwise it reads the saved names back. After that, `addStaff`, `removeStaff` and `reset`
 * change the shared list and call `save`, so the file is rewritten in full each time. `isStaff`
 * answers lookups from memory only and never rereads the file.
 */
package client.staff;

import client.ClientContext;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * All instances share the one static list and file, so creating several `CustomStaffs` objects
 * does not give each its own roster.
 */
public class CustomStaffs {
    /**
     * The shared, mutable roster, in insertion order. Nothing stops duplicates from being added,
     * and no locking guards it, so it should only be changed from a single thread at a time.
     */
    public static List<String> staffs = new ArrayList<>();
    /**
     * Computed once, when the class is first initialized, from the data directory that
     * `ClientContext.getPaths()` reports at that moment. That context must therefore be ready
     * before this class is first touched. The path is joined with backslash separators into
     * `dataDir`.
     */
    public static final File staffsFile = new File(ClientContext.getPaths().dataDir, "\\NewCode\\CustomStaffs.json");

    /**
     * Call this once before any other method. Each `load` appends to the static list, so a second
     * call after the file exists would double every entry. Exceptions from `createNewFile`, such
     * as a missing parent directory, propagate to the caller.
     */
    public void init() throws Exception {
        // When the file already exists, its contents take priority and the defaults below are not
        // applied, even if the file is empty.
        if (!staffsFile.exists()) {
            // First run: create the file and fill it with the default names
            staffsFile.createNewFile();
            // Seeds the defaults in memory. There are 175 `add` calls in this branch, and `save`
            // at the end writes them all to the newly created file.
            staffs.add("Player001");
            staffs.add("Player002");
            staffs.add("Player003");
            staffs.add("Player004");
            staffs.add("Player005");
            staffs.add("Player006");
            staffs.add("Player007");
            staffs.add("Player008");
            staffs.add("Player009");
            staffs.add("Player010");
            staffs.add("Player011");
            staffs.add("Player012");
            staffs.add("Player013");
            staffs.add("Player014");
            staffs.add("Player015");
            staffs.add("Player016");
            staffs.add("Player017");
            staffs.add("Player018");
            staffs.add("Player019");
            staffs.add("Player020");
            staffs.add("Player021");
            staffs.add("Player022");
            staffs.add("Player023");
            staffs.add("Player024");
            staffs.add("Player025");
            staffs.add("Player026");
            staffs.add("Player027");
            staffs.add("Player028");
            staffs.add("Player029");
            staffs.add("Player030");
            staffs.add("Player031");
            staffs.add("Player032");
            staffs.add("Player033");
            staffs.add("Player034");
            staffs.add("Player035");
            staffs.add("Player036");
            staffs.add("Player037");
            staffs.add("Player038");
            staffs.add("Player039");
            staffs.add("Player040");
            staffs.add("Player041");
            staffs.add("Player042");
            staffs.add("Player043");
            staffs.add("Player044");
            staffs.add("Player045");
            staffs.add("Player046");
            staffs.add("Player047");
            staffs.add("Player048");
            staffs.add("Player049");
            staffs.add("Player050");
            staffs.add("Player051");
            staffs.add("Player052");
            staffs.add("Player053");
            staffs.add("Player054");
            staffs.add("Player055");
            staffs.add("Player056");
            staffs.add("Player057");
            staffs.add("Player058");
            staffs.add("Player059");
            staffs.add("Player060");
            staffs.add("Player061");
            staffs.add("Player062");
            staffs.add("Player063");
            staffs.add("Player064");
            staffs.add("Player065");
            staffs.add("Player066");
            staffs.add("Player067");
            staffs.add("Player068");
            staffs.add("Player069");
            staffs.add("Player070");
            staffs.add("Player071");
            staffs.add("Player072");
            staffs.add("Player073");
            staffs.add("Player074");
            staffs.add("Player075");
            staffs.add("Player076");
            staffs.add("Player077");
            staffs.add("Player078");
            staffs.add("Player079");
            staffs.add("Player080");
            staffs.add("Player081");
            staffs.add("Player082");
            staffs.add("Player083");
            staffs.add("Player084");
            staffs.add("Player085");
            staffs.add("Player086");
            staffs.add("Player087");
            staffs.add("Player088");
            staffs.add("Player089");
            staffs.add("Player090");
            staffs.add("Player091");
            staffs.add("Player092");
            staffs.add("Player093");
            staffs.add("Player094");
            staffs.add("Player095");
            staffs.add("Player096");
            staffs.add("Player097");
            staffs.add("Player098");
            staffs.add("Player099");
            staffs.add("Player100");
            staffs.add("Player101");
            staffs.add("Player102");
            staffs.add("Player103");
            staffs.add("Player104");
            staffs.add("Player105");
            staffs.add("Player106");
            staffs.add("Player107");
            staffs.add("Player108");
            staffs.add("Player109");
            staffs.add("Player110");
            staffs.add("Player111");
            staffs.add("Player112");
            staffs.add("Player113");
            staffs.add("Player114");
            staffs.add("Player115");
            staffs.add("Player116");
            staffs.add("Player117");
            staffs.add("Player118");
            staffs.add("Player119");
            staffs.add("Player120");
            staffs.add("Player121");
            staffs.add("Player122");
            staffs.add("Player123");
            staffs.add("Player124");
            staffs.add("Player125");
            staffs.add("Player126");
            staffs.add("Player127");
            staffs.add("Player128");
            staffs.add("Player129");
            staffs.add("Player130");
            staffs.add("Player131");
            staffs.add("Player132");
            staffs.add("Player133");
            staffs.add("Player134");
            staffs.add("Player135");
            staffs.add("Player136");
            staffs.add("Player137");
            staffs.add("Player138");
            staffs.add("Player139");
            staffs.add("Player140");
            staffs.add("Player141");
            staffs.add("Player142");
            staffs.add("Player143");
            staffs.add("Player144");
            staffs.add("Player145");
            staffs.add("Player146");
            staffs.add("Player147");
            staffs.add("Player148");
            staffs.add("Player149");
            staffs.add("Player150");
            staffs.add("Player151");
            staffs.add("Player152");
            staffs.add("Player153");
            staffs.add("Player154");
            staffs.add("Player155");
            staffs.add("Player156");
            staffs.add("Player157");
            staffs.add("Player158");
            staffs.add("Player159");
            staffs.add("Player160");
            staffs.add("Player161");
            staffs.add("Player162");
            staffs.add("Player163");
            staffs.add("Player164");
            staffs.add("Player165");
            staffs.add("Player166");
            staffs.add("Player167");
            staffs.add("Player168");
            staffs.add("Player169");
            staffs.add("Player170");
            staffs.add("Player171");
            staffs.add("Player172");
            staffs.add("Player173");
            staffs.add("Player155");
            staffs.add("Player174");
            // Writes the seeded list so the next start takes the `load` branch and reads back the
            // same 175 lines.
            save();
        } else {
            // Reads the names from the existing file into the list, which is expected to be empty
            // at this point.
            load();
        }

    }

    /**
     * Appends without checking for an existing entry, so adding a name twice stores it twice. Each
     * occurrence is also written to the file.
     */
    public void addStaff(final String name) {
        staffs.add(name);
        // Persists immediately, so the file always matches memory after each call. Write failures
        // are only printed by `save`.
        save();
    }

    /**
     * Matching is exact and case-sensitive. With "Player001" stored, `isStaff("player001")`
     * returns false.
     */
    public boolean isStaff(final String staffName) {
        return staffs.stream().anyMatch(staff -> staff.equals(staffName));
    }

    /**
     * Unlike `isStaff`, this matching ignores case and removes every matching occurrence. With
     * "Player001" stored twice, `removeStaff("PLAYER001")` removes both. A name not in the list
     * leaves the list unchanged, but the file is still rewritten.
     */
    public void removeStaff(final String name) {
        staffs.removeIf(staff -> staff.equalsIgnoreCase(name));
        save();
    }

    /**
     * Discards any names added at runtime and restores the same 175 entries that `init` seeds on
     * first run. It then overwrites the file with them.
     */
    public void reset() {
        // Clearing first keeps the defaults from being appended after the current entries.
        staffs.clear();
        staffs.add("Player001");
        staffs.add("Player002");
        staffs.add("Player003");
        staffs.add("Player004");
        staffs.add("Player005");
        staffs.add("Player006");
        staffs.add("Player007");
        staffs.add("Player008");
        staffs.add("Player009");
        staffs.add("Player010");
        staffs.add("Player011");
        staffs.add("Player012");
        staffs.add("Player013");
        staffs.add("Player014");
        staffs.add("Player015");
        staffs.add("Player016");
        staffs.add("Player017");
        staffs.add("Player018");
        staffs.add("Player019");
        staffs.add("Player020");
        staffs.add("Player021");
        staffs.add("Player022");
        staffs.add("Player023");
        staffs.add("Player024");
        staffs.add("Player025");
        staffs.add("Player026");
        staffs.add("Player027");
        staffs.add("Player028");
        staffs.add("Player029");
        staffs.add("Player030");
        staffs.add("Player031");
        staffs.add("Player032");
        staffs.add("Player033");
        staffs.add("Player034");
        staffs.add("Player035");
        staffs.add("Player036");
        staffs.add("Player037");
        staffs.add("Player038");
        staffs.add("Player039");
        staffs.add("Player040");
        staffs.add("Player041");
        staffs.add("Player042");
        staffs.add("Player043");
        staffs.add("Player044");
        staffs.add("Player045");
        staffs.add("Player046");
        staffs.add("Player047");
        staffs.add("Player048");
        staffs.add("Player049");
        staffs.add("Player050");
        staffs.add("Player051");
        staffs.add("Player052");
        staffs.add("Player053");
        staffs.add("Player054");
        staffs.add("Player055");
        staffs.add("Player056");
        staffs.add("Player057");
        staffs.add("Player058");
        staffs.add("Player059");
        staffs.add("Player060");
        staffs.add("Player061");
        staffs.add("Player062");
        staffs.add("Player063");
        staffs.add("Player064");
        staffs.add("Player065");
        staffs.add("Player066");
        staffs.add("Player067");
        staffs.add("Player068");
        staffs.add("Player069");
        staffs.add("Player070");
        staffs.add("Player071");
        staffs.add("Player072");
        staffs.add("Player073");
        staffs.add("Player074");
        staffs.add("Player075");
        staffs.add("Player076");
        staffs.add("Player077");
        staffs.add("Player078");
        staffs.add("Player079");
        staffs.add("Player080");
        staffs.add("Player081");
        staffs.add("Player082");
        staffs.add("Player083");
        staffs.add("Player084");
        staffs.add("Player085");
        staffs.add("Player086");
        staffs.add("Player087");
        staffs.add("Player088");
        staffs.add("Player089");
        staffs.add("Player090");
        staffs.add("Player091");
        staffs.add("Player092");
        staffs.add("Player093");
        staffs.add("Player094");
        staffs.add("Player095");
        staffs.add("Player096");
        staffs.add("Player097");
        staffs.add("Player098");
        staffs.add("Player099");
        staffs.add("Player100");
        staffs.add("Player101");
        staffs.add("Player102");
        staffs.add("Player103");
        staffs.add("Player104");
        staffs.add("Player105");
        staffs.add("Player106");
        staffs.add("Player107");
        staffs.add("Player108");
        staffs.add("Player109");
        staffs.add("Player110");
        staffs.add("Player111");
        staffs.add("Player112");
        staffs.add("Player113");
        staffs.add("Player114");
        staffs.add("Player115");
        staffs.add("Player116");
        staffs.add("Player117");
        staffs.add("Player118");
        staffs.add("Player119");
        staffs.add("Player120");
        staffs.add("Player121");
        staffs.add("Player122");
        staffs.add("Player123");
        staffs.add("Player124");
        staffs.add("Player125");
        staffs.add("Player126");
        staffs.add("Player127");
        staffs.add("Player128");
        staffs.add("Player129");
        staffs.add("Player130");
        staffs.add("Player131");
        staffs.add("Player132");
        staffs.add("Player133");
        staffs.add("Player134");
        staffs.add("Player135");
        staffs.add("Player136");
        staffs.add("Player137");
        staffs.add("Player138");
        staffs.add("Player139");
        staffs.add("Player140");
        staffs.add("Player141");
        staffs.add("Player142");
        staffs.add("Player143");
        staffs.add("Player144");
        staffs.add("Player145");
        staffs.add("Player146");
        staffs.add("Player147");
        staffs.add("Player148");
        staffs.add("Player149");
        staffs.add("Player150");
        staffs.add("Player151");
        staffs.add("Player152");
        staffs.add("Player153");
        staffs.add("Player154");
        staffs.add("Player155");
        staffs.add("Player156");
        staffs.add("Player157");
        staffs.add("Player158");
        staffs.add("Player159");
        staffs.add("Player160");
        staffs.add("Player161");
        staffs.add("Player162");
        staffs.add("Player163");
        staffs.add("Player164");
        staffs.add("Player165");
        staffs.add("Player166");
        staffs.add("Player167");
        staffs.add("Player168");
        staffs.add("Player169");
        staffs.add("Player170");
        staffs.add("Player171");
        staffs.add("Player172");
        staffs.add("Player173");
        staffs.add("Player155");
        staffs.add("Player174");
        // Rewrites the file in full with the restored defaults.
        save();
    }

    /**
     * Returns the live shared list, not a copy. Changes a caller makes through it affect `isStaff`
     * at once, but they reach the file only on the next `save`.
     */
    public List<String> getStaffs() {
        return staffs;
    }

    /**
     * Serializes the whole list as each name followed by a newline. An empty list produces an
     * empty file.
     */
    public void save() {
        try {
            final StringBuilder builder = new StringBuilder();

            // Every entry, including the last, ends with "\n". `load` reads the file line by line,
            // so this trailing newline does not create an extra empty name.
            staffs.forEach(staff -> builder.append(staff).append("\n"));

            // `Files.write` with no options creates the file or truncates it before writing. The
            // bytes come from the platform default charset, the same one the `InputStreamReader`
            // in `load` decodes with.
            Files.write(staffsFile.toPath(), builder.toString().getBytes());
        } catch (Exception e) {
            // I/O errors are printed and swallowed. When that happens the file can fall behind the
            // in-memory list, and callers are not told.
            e.printStackTrace();
        }
    }

    /**
     * Appends the file's lines to the list in file order. It is only reached from `init`, when the
     * file already exists.
     */
    private void load() {
        try {
            // The reader decodes with the platform default charset, matching the `getBytes()` call
            // in `save`.
            final BufferedReader reader = new BufferedReader(new InputStreamReader(new DataInputStream(new FileInputStream(staffsFile.getAbsolutePath()))));

            String line;

            // One name per line
            while ((line = reader.readLine()) != null) {
                // Each line is added as read, with line terminators stripped but no trimming or
                // deduplication. A blank line therefore becomes an empty-string entry, and a name
                // written twice appears twice.
                staffs.add(line);
            }

            // Closing is reached only when reading finishes normally.
            reader.close();
        } catch (Exception e) {
            // Read errors are printed and swallowed. Any lines added before the failure stay in
            // the list, and `init` returns normally.
            e.printStackTrace();
        }
    }
}
