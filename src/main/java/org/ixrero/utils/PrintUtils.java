/*
 * Turns a directory tree or a map into printable text. The tree listing walks directories
 * depth-first and puts each entry name on its own line, indented by one tab per nesting level. The
 * lines are then joined with the platform line separator. Each line gets a running number first
 * when the shared static TREE_NUMS flag is true.
 */
package org.ixrero.utils;

import com.google.common.collect.Lists;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrintUtils {
    /**
     * Returns an empty list for a file or an unreadable directory; sibling order is whatever
     * listFiles gives, which is unspecified.
     */
    public static List<String> createTreeLines ( File fin ) {
        ArrayList<String> lines = Lists.newArrayList();

        File[] files = fin.listFiles();
        // not a directory or not readable
        if ( files == null ) {
            return lines;
        }

        for ( File f : files ) {
            lines.add( f.getName() );

            // recurse for dirs
            if ( f.isDirectory() ) {
                List<String> nestedLines = createTreeLines( f );
                List<String> tabNestedLines = Lists.newArrayList();
                for ( String s : nestedLines ) {
                    // Each level of recursion adds one more tab, so an entry two directories down
                    // carries two tabs.
                    tabNestedLines.add( '\t' + s );
                }
                lines.addAll( tabNestedLines );
            }
        }
        return lines;
    }

    /**
     * Formats a header line followed by one line per map entry, with each value toStringed
     * and "SolrDocument" stripped from it.
     */
    public static String createPrintableMap ( String key, String value, Map<?, ?> counts ) {
        String sep = "\t\t";
        StringBuffer m = new StringBuffer( key + sep + value + System.getProperty( "line.separator" ) );
        for ( Map.Entry<?, ?> e : counts.entrySet() ) {
            // A null map value throws NullPointerException here.
            String strippedValue = e.getValue().toString().replaceAll( "SolrDocument", "" );
            m.append( e.getKey() + sep + strippedValue + " " + System.getProperty( "line.separator" ) );

        }
        return m.toString();
    }

    public static String createFileTreeAsString ( File fin ) {
        return createPrintableLineList( createTreeLines( fin ) );
    }

    /**
     * Mutable and shared by all callers; it is read each time a list is printed.
     */
    public static boolean TREE_NUMS = true;

    private static String createPrintableLineList ( List<String> strings ) {
        int i = 0;
        StringBuffer s = new StringBuffer();
        for ( String line : strings ) {
            // Incrementing before appending makes numbering start at 1, e.g. "1 a", "2 \tb".
            i++;
            if ( TREE_NUMS ) {
                s.append( i + " " );
            }
            s.append( line + System.getProperty( "line.separator" ) );
        }

        return s.toString();
    }

    public static void main ( String[] args ) throws Exception {

    }

}
