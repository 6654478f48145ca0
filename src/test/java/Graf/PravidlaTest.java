/*
 * Tests the model and algorithm classes directly, without the window. It covers how AbstrGraf
 * handles duplicate names, loops and removal, and how Bod compares by name or by position. It also
 * covers the relaxation step and first queued vertex of Dijkstra and Astar, the A* heuristic, and
 * saving and loading through Graf_2 and graf.ser.
 */
package Graf;

import Dratalio.Astar;
import Dratalio.Dijkstra;

import Struktury.AbstrGraf;

import java.awt.Point;
import java.io.File;
import java.util.Iterator;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The rules the jobs rest on: the graph structure, vertex lookup, relaxation and saving. */
class PravidlaTest {

    static int hran(AbstrGraf<IBod, IHrana> graf, IBod bod) {
        int n = 0;
        for (Iterator it = graf.prohlidkaNasledniku(bod); it.hasNext(); it.next()) n++;
        return n;
    }

    @Test
    void abstrGrafOdmitneStejnyNazevAOdeberZrcadloveHranyISmycku() {
        AbstrGraf<IBod, IHrana> graf = new AbstrGraf<>();
        Bod a = new Bod("A", new Point(0, 0)), b = new Bod("B", new Point(50, 0));
        graf.vlozUzel(a);
        graf.vlozUzel(b);
        assertFalse(graf.vlozUzel(new Bod("A", new Point(90, 90))));
        graf.vlozHranu(a, b, new Hrana(1));
        graf.vlozHranu(b, b, new Hrana(3));
        assertEquals(2, hran(graf, b));
        // odeberHranu returns the removed edge's data, so its length can be checked.
        assertEquals(3.0, graf.odeberHranu(b, b).getVzdalenost());
        assertEquals(1, hran(graf, b));
        graf.vlozHranu(b, b, new Hrana(3));
        graf.nastavAktualniUzel(b);
        graf.odeberUzel(b);
        // After the current vertex b is removed, a, the only one left, is current.
        assertSame(a, graf.zpristupniAktualniUzel());
        assertEquals(1, graf.getMohutnost());
        // Removing b also removed the a-b edge from a's side.
        assertEquals(0, hran(graf, a));
    }

    @Test
    void bodBezNazvuSeShodujePoziciDo20Vyjma() {
        Bod bod = new Bod("A", new Point(100, 100));
        // Without a name, only position counts: 19 off on both axes still matches.
        assertEquals(0, bod.compareTo(new Bod(null, new Point(119, 81))));
        // A difference of 20 on either axis no longer matches.
        assertEquals(-1, bod.compareTo(new Bod(null, new Point(120, 100))));
        assertEquals(-1, bod.compareTo(new Bod(null, new Point(100, 80))));
        assertEquals(0, bod.compareTo(new Bod("A", null)));
        // With both names set, different names do not match, even at the same position.
        assertEquals(-1, bod.compareTo(new Bod("B", new Point(100, 100))));
    }

    interface Ohodnot {
        boolean ohodnot(IBod start, IBod cil, double vzdalenost);
    }

    /** s is the start of the run; x gets 5 from s, keeps it against an equal path, then 4 from y. */
    static void relaxace(Bod s, Bod x, Supplier<IBod> nejmensi, Ohodnot ohodnot) {
        Bod y = new Bod("Y", new Point(0, 0));
        y.setVzdalenost(1);
        // Before any relaxation, the start s is the smallest.
        assertSame(s, nejmensi.get());
        assertTrue(ohodnot.ohodnot(s, x, 5));
        assertTrue(ohodnot.ohodnot(y, x, 4));
        assertSame(s, x.getPredchudce());
        // s has left the queue and x, now holding a distance, is the smallest.
        assertSame(x, nejmensi.get());
        assertFalse(ohodnot.ohodnot(y, x, 4));
        // y at 1 plus 3 gives 4, shorter than the 1 + 4 offered before, so x takes 4 and y becomes
        // its predecessor.
        assertTrue(ohodnot.ohodnot(y, x, 3));
        assertEquals(4.0, x.getVzdalenost());
        assertSame(y, x.getPredchudce());
    }

    @Test
    void ohodnotNaslednikaRelaxujeJenKratsiAKonciPrazdnouFrontou() {
        Bod s = new Bod("S", new Point(0, 0)), x = new Bod("X", new Point(3, 4));
        Dijkstra dijkstra = new Dijkstra(s, x);
        relaxace(s, x, dijkstra::getNejmesi, dijkstra::ohodnotNaslednika);
        // reset clears the distances and predecessors Dijkstra set, so Astar starts from the same
        // values.
        s.reset();
        x.reset();
        Astar astar = new Astar(s, x);
        relaxace(s, x, astar::getNejmesi, astar::ohodnotNaslednika);
    }

    @Test
    void heuristikaJeVzdusnaVzdalenost() {
        Bod bod = new Bod("S", new Point(0, 0));
        new Astar(new Bod("A", new Point(9, 9)), new Bod("C", new Point(3, 4))).vypoctiHeuristiku(bod);
        // The heuristic is the straight line from S (0,0) to the end C (3,4): sqrt(9 + 16) = 5.
        // Start A's position plays no part.
        assertEquals(5.0, bod.getHeuristika());
    }

    @Test
    void graf2UlozANactiIBezSouboru() {
        Graf_2 graf = new Graf_2();
        Bod a = new Bod("A", new Point(0, 0)), b = new Bod("B", new Point(50, 0));
        graf.vlozUzel(a);
        graf.vlozUzel(b);
        graf.vlozHranu(a, b, new Hrana(2.5));
        graf.nastavCestu(b, a);
        graf.ulozGraf();
        Graf_2 nacteny = new Graf_2();
        nacteny.nactiGraf();
        // The loaded edge is found from B to A by name alone, with null positions.
        assertEquals(2.5, nacteny.najdiHranu(new Bod("B", null), new Bod("A", null)).getVzdalenost());
        assertEquals("B A", nacteny.getPocatek().getNazev() + " " + nacteny.getKonec().getNazev());
        new File("graf.ser").delete();
        nacteny.nactiGraf();
        // With graf.ser gone, nactiGraf leaves the already loaded 2 vertices in place.
        assertEquals(2, nacteny.getMohutnost());
    }
}
