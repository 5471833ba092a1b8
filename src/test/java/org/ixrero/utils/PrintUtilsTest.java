/*
 * Checks that PrintUtils renders a directory tree as tab-indented lines, optionally numbered, and
 * renders a map as a tab-separated table. Each tree test builds its own tree under a temporary
 * folder, which JUnit deletes after the test.
 */
package org.ixrero.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrintUtilsTest {
    /**
     * Expected strings end each line with the platform separator, so the assertions hold on any
     * operating system.
     */
    private static final String NL = System.getProperty( "line.separator" );

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * This builds the single chain d/e/f.txt and returns the root, which is not itself listed, so
     * the first line is "d".
     */
    private File tree () throws Exception {
        File f = new File( tmp.getRoot(), "d/e/f.txt" );
        f.getParentFile().mkdirs();
        f.createNewFile();
        return tmp.getRoot();
    }

    @Test
    public void treeLinesNestOneTabPerLevelAndFileGivesNone () throws Exception {
        File root = tree();
        assertEquals( Arrays.asList( "d", "\te", "\t\tf.txt" ), PrintUtils.createTreeLines( root ) );
        // A plain file as input gives an empty list, not its own name.
        assertTrue( PrintUtils.createTreeLines( new File( root, "d/e/f.txt" ) ).isEmpty() );
    }

    @Test
    public void treeStringNumbersLinesOnlyWhileTreeNumsIsOn () throws Exception {
        File root = tree();
        assertEquals( "1 d" + NL + "2 \te" + NL + "3 \t\tf.txt" + NL, PrintUtils.createFileTreeAsString( root ) );
        // TREE_NUMS is static and shared, so the finally block restores it to true even when the
        // assertion fails.
        PrintUtils.TREE_NUMS = false;
        try {
            assertEquals( "d" + NL + "\te" + NL + "\t\tf.txt" + NL, PrintUtils.createFileTreeAsString( root ) );
        } finally {
            PrintUtils.TREE_NUMS = true;
        }
    }

    @Test
    public void printableMapHasHeaderThenEntriesWithoutSolrDocument () {
        // LinkedHashMap keeps insertion order, so "a" comes before "b". The SolrDocument prefix is
        // stripped and each value gets a trailing space.
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put( "a", "SolrDocument{x=1}" );
        counts.put( "b", 2 );
        assertEquals( "key\t\tvalue" + NL + "a\t\t{x=1} " + NL + "b\t\t2 " + NL,
                PrintUtils.createPrintableMap( "key", "value", counts ) );
    }
}
