/*
 * Holds the static lookup data used by VinSegment.decode for modes other than 0 and 1. codeTables
 * maps a three-character prefix to a per-prefix table, which maps a single key character to a
 * three-character code. The static initializer fills sixteen tables once, when the class is first
 * used, and nothing in this file changes them afterwards. Lookups are exact string matches, so
 * keys are case-sensitive, and a prefix or key not listed here makes decode return null.
 */
package app.vin;

import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so it is used only through codeTables.
 */
public abstract class VinTables {
    // Keyed by a three-character prefix; each table maps a single character to a three-character code.
    public static final HashMap codeTables = new HashMap();

    static {
        // JKA is the largest table, with 30 keys: every letter from A to Y except I, O, Q and U,
        // plus the digits 1 to 9. For example, "D" at index 5 after "JKA" resolves to "750".
        HashMap tableJka = new HashMap();
        tableJka.put("A", "T30");
        tableJka.put("B", "T10");
        tableJka.put("C", "T00");
        tableJka.put("D", "750");
        tableJka.put("E", "650");
        tableJka.put("F", "550");
        tableJka.put("G", "450");
        tableJka.put("H", "440");
        tableJka.put("J", "420");
        tableJka.put("K", "400");
        tableJka.put("L", "305");
        tableJka.put("M", "250");
        tableJka.put("N", "200");
        tableJka.put("P", "175");
        tableJka.put("R", "125");
        tableJka.put("S", "110");
        tableJka.put("T", "100");
        tableJka.put("V", "500");
        tableJka.put("W", "080");
        tableJka.put("X", "060");
        tableJka.put("Y", "050");
        tableJka.put("1", "560");
        tableJka.put("2", "900");
        tableJka.put("3", "150");
        tableJka.put("4", "600");
        tableJka.put("5", "160");
        tableJka.put("6", "700");
        tableJka.put("7", "185");
        tableJka.put("8", "300");
        tableJka.put("9", "T20");
        // Each table is registered under its prefix as soon as it is filled. HashMap keeps one
        // value per key, so registering a second table under an existing prefix would replace the
        // first.
        codeTables.put("JKA", tableJka);
        // Codes belong to their prefix: "M" gives "W00" here but "250" under JKA, and under JKS
        // the same "W00" is reached through key "A".
        HashMap tableJkb = new HashMap();
        tableJkb.put("A", "T50");
        tableJkb.put("B", "220");
        tableJkb.put("C", "800");
        tableJkb.put("D", "090");
        tableJkb.put("E", "065");
        tableJkb.put("F", "085");
        tableJkb.put("G", "079");
        tableJkb.put("H", "360");
        tableJkb.put("J", "636");
        tableJkb.put("K", "T60");
        tableJkb.put("L", "112");
        tableJkb.put("M", "W00");
        tableJkb.put("N", "T40");
        tableJkb.put("P", "140");
        tableJkb.put("R", "T70");
        tableJkb.put("S", "820");
        tableJkb.put("T", "252");
        tableJkb.put("V", "T02");
        tableJkb.put("W", "902");
        codeTables.put("JKB", tableJkb);
        // JKS uses only the keys A to J, without I; any later letter at index 5 under this prefix
        // has no entry.
        HashMap tableJks = new HashMap();
        tableJks.put("A", "W00");
        tableJks.put("B", "T60");
        tableJks.put("C", "250");
        tableJks.put("D", "112");
        tableJks.put("E", "110");
        tableJks.put("F", "100");
        tableJks.put("G", "065");
        tableJks.put("H", "060");
        tableJks.put("J", "700");
        codeTables.put("JKS", tableJks);
        // JK1 has eight keys, A to H. Its "C" entry matches the single entry in JK8.
        HashMap tableJk1 = new HashMap();
        tableJk1.put("A", "540");
        tableJk1.put("B", "300");
        tableJk1.put("C", "620");
        tableJk1.put("D", "950");
        tableJk1.put("E", "400");
        tableJk1.put("F", "750");
        tableJk1.put("G", "450");
        tableJk1.put("H", "622");
        codeTables.put("JK1", tableJk1);
        // JK8 lists only "C". Any other character at index 5 under this prefix makes decode return
        // null, even if another table lists that character.
        HashMap tableJk8 = new HashMap();
        tableJk8.put("C", "620");
        codeTables.put("JK8", tableJk8);
        // MH4 mixes letters with the digit "3", so a key can be a digit as well as a letter.
        HashMap tableMh4 = new HashMap();
        tableMh4.put("A", "250");
        tableMh4.put("B", "175");
        tableMh4.put("C", "230");
        tableMh4.put("D", "140");
        tableMh4.put("E", "232");
        tableMh4.put("F", "006");
        tableMh4.put("P", "112");
        tableMh4.put("R", "125");
        tableMh4.put("S", "110");
        tableMh4.put("3", "150");
        codeTables.put("MH4", tableMh4);
        // MKS has a single key, "S", with the same code that MH4 and JKA give for "S".
        HashMap tableMks = new HashMap();
        tableMks.put("S", "110");
        codeTables.put("MKS", tableMks);
        // 9GF has eleven keys. Its "A" gives "300", while the same key gives "T30" under JKA.
        HashMap table9gf = new HashMap();
        table9gf.put("A", "300");
        table9gf.put("B", "650");
        table9gf.put("C", "750");
        table9gf.put("D", "T00");
        table9gf.put("E", "450");
        table9gf.put("M", "250");
        table9gf.put("P", "130");
        table9gf.put("R", "150");
        table9gf.put("S", "400");
        table9gf.put("T", "230");
        table9gf.put("V", "500");
        codeTables.put("9GF", table9gf);
        // 96P has 23 keys, including the digits "1" and "2".
        HashMap table96p = new HashMap();
        table96p.put("A", "750");
        table96p.put("B", "250");
        table96p.put("C", "650");
        table96p.put("D", "T00");
        table96p.put("E", "900");
        table96p.put("F", "600");
        table96p.put("G", "T40");
        table96p.put("H", "300");
        table96p.put("J", "800");
        table96p.put("K", "T70");
        table96p.put("L", "636");
        table96p.put("M", "450");
        table96p.put("N", "110");
        table96p.put("P", "140");
        table96p.put("R", "252");
        table96p.put("S", "400");
        table96p.put("T", "230");
        table96p.put("V", "T02");
        table96p.put("W", "500");
        table96p.put("X", "T10");
        table96p.put("Y", "112");
        table96p.put("1", "232");
        table96p.put("2", "902");
        codeTables.put("96P", table96p);
        // RGS skips several letters, such as B, D and F. A value with "B" at index 5 under this
        // prefix therefore gets no code.
        HashMap tableRgs = new HashMap();
        tableRgs.put("A", "050");
        tableRgs.put("C", "075");
        tableRgs.put("E", "100");
        tableRgs.put("G", "125");
        tableRgs.put("J", "150");
        tableRgs.put("K", "250");
        tableRgs.put("M", "300");
        tableRgs.put("P", "400");
        tableRgs.put("R", "450");
        tableRgs.put("S", "500");
        tableRgs.put("V", "600");
        tableRgs.put("6", "700");
        codeTables.put("RGS", tableRgs);
        // MAA has twelve keys, eleven letters and the digit "8".
        HashMap tableMaa = new HashMap();
        tableMaa.put("A", "T00");
        tableMaa.put("B", "400");
        tableMaa.put("C", "800");
        tableMaa.put("D", "636");
        tableMaa.put("E", "650");
        tableMaa.put("F", "T02");
        tableMaa.put("G", "150");
        tableMaa.put("H", "175");
        tableMaa.put("J", "T10");
        tableMaa.put("K", "232");
        tableMaa.put("M", "250");
        tableMaa.put("8", "300");
        codeTables.put("MAA", tableMaa);
        // 81B has four keys, A, B, D and E; "C" is not among them.
        HashMap table81b = new HashMap();
        table81b.put("A", "400");
        table81b.put("B", "800");
        table81b.put("D", "620");
        table81b.put("E", "650");
        codeTables.put("81B", table81b);
        // ML5 has nine keys, A to J without I. ML6 below holds just "A".
        HashMap tableMl5 = new HashMap();
        tableMl5.put("A", "250");
        tableMl5.put("B", "300");
        tableMl5.put("C", "400");
        tableMl5.put("D", "900");
        tableMl5.put("E", "650");
        tableMl5.put("F", "450");
        tableMl5.put("G", "500");
        tableMl5.put("H", "011");
        tableMl5.put("J", "230");
        codeTables.put("ML5", tableMl5);
        HashMap tableMl6 = new HashMap();
        tableMl6.put("A", "400");
        codeTables.put("ML6", tableMl6);
        // 8CV has eleven keys, A to L without I.
        HashMap table8cv = new HashMap();
        table8cv.put("A", "250");
        table8cv.put("B", "300");
        table8cv.put("C", "400");
        table8cv.put("D", "900");
        table8cv.put("E", "650");
        table8cv.put("F", "252");
        table8cv.put("G", "450");
        table8cv.put("H", "T00");
        table8cv.put("J", "T02");
        table8cv.put("K", "500");
        table8cv.put("L", "T10");
        codeTables.put("8CV", table8cv);
        // PMN is the last table, with the keys A to C. Adding a prefix means adding a block like
        // this one together with its codeTables.put call.
        HashMap tablePmn = new HashMap();
        tablePmn.put("A", "636");
        tablePmn.put("B", "900");
        tablePmn.put("C", "902");
        codeTables.put("PMN", tablePmn);
    }
}
