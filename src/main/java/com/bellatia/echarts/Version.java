package com.bellatia.echarts;

/**
 * Version information.
 */
public class Version {

    /** The release version of this library.
     *
     * @see #product
     */
    public final static String release = "1.0.2";

    /** The product version supported by this library.
     *
     * @see #release
     */
    public final static String product = "5.5";

    /**
     * Print version information.
     */
    public static void print() {
        // Prints the library release first, then the supported product version, each on its own
        // line.
        System.out.println(String.format("Bellatia EChartsLib Version %s", release));
        System.out.println(String.format("Supported Product Version %s", product));
    }
}
