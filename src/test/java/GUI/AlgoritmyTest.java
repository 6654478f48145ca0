/*
 * Checks the distances and step counts that the Dijksra and A* tabs report for the example graph,
 * each test starting from a freshly opened window. Vypocti and Krokove report only the final
 * distance. Krok buttons are clicked one at a time, and kroky counts the clicks until the result
 * dialog appears.
 */
package GUI;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The buttons of the Dijksra (tab 1) and A* (tab 2) tabs, on the example graph with the path A to D. */
class AlgoritmyTest extends Uzivatel {

    /**
     * JUnit runs the inherited spust first, so the window is already showing when the example
     * graph is drawn into it.
     */
    @BeforeEach
    void graf() throws Exception {
        priklad();
    }

    /**
     * The shortest path A-B-D is 10 + 5 = 15, which both tabs give for the plain button. With (K),
     * tab 1 gives A-C-D, 4 + 20 = 24.
     */
    @ParameterizedTest
    @CsvSource({"1, 24.0", "2, 15.0"})
    void vypocti(int zalozka, String sKoncem) throws Exception {
        zalozka(zalozka);
        assertEquals("Vzdalenost: 15.0", vysledek("Vypocti"));
        assertEquals("Vzdalenost: " + sKoncem, vysledek("Vypocti(K)"));
    }

    @ParameterizedTest
    @CsvSource({"1, 24.0", "2, 15.0"})
    void krokove(int zalozka, String sKoncem) throws Exception {
        zalozka(zalozka);
        assertEquals("Vzdalenost: 15.0", vysledek("Krokove"));
        assertEquals("Vzdalenost: " + sKoncem, vysledek("Krokove(K)"));
    }

    /** Each click takes one vertex; the click after the result starts over. */
    @ParameterizedTest
    @CsvSource({"1, 5, 3", "2, 4, 2"})
    void krok(int zalozka, int kroku, int krokuSKoncem) throws Exception {
        zalozka(zalozka);
        assertEquals("Vzdalenost: 15.0 po " + kroku, kroky("Krok"));
        assertEquals("Vzdalenost: 15.0 po " + kroku, kroky("Krok"));
        zalozka(zalozka);
        assertEquals("Vzdalenost: 15.0 po " + krokuSKoncem, kroky("Krok(K)"));
        assertEquals("Vzdalenost: 15.0 po " + krokuSKoncem, kroky("Krok(K)"));
    }

    @Test
    void zalozkaZacinaNovyBeh() throws Exception {
        zalozka(1);
        vysledek("Vypocti(K)");
        // Tab 2 needs 4 clicks, the same as a fresh run in krok, so the finished run on tab 1
        // carries no state into tab 2.
        zalozka(2);
        assertEquals("Vzdalenost: 15.0 po 4", kroky("Krok"));
        zalozka(1);
        vysledek("Vypocti(K)");
        zalozka(2);
        assertEquals("Vzdalenost: 15.0 po 2", kroky("Krok(K)"));
        zalozka(1);
        vysledek("Vypocti");
        zalozka(0);
        cesta("C", "B");
        zalozka(1);
        // After the path changes to C to B, 14 is C-A-B (4 + 10), shorter than C-D-B (20 + 5 =
        // 25).
        assertEquals("Vzdalenost: 14.0 po 5", kroky("Krok"));
    }
}
