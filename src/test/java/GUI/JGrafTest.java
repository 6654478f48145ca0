/*
 * Drives the Graf tab and the drawing panel through mouse events, button clicks and dialog answers
 * sent to the running window. Each test then checks the graph that ulozeny reads back, or the
 * files the program writes. A left click adds a named vertex and a right drag adds an edge. Alt
 * with either button removes them, and Ctrl with a right drag sets the path's start and end.
 * Dialog messages are compared word for word.
 */
package GUI;

import Graf.IBod;
import Graf.IGraf;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The jobs of the Graf tab and of the drawing panel, each through the program's own window. */
class JGrafTest extends Uzivatel {

    @Test
    void startOtevreOkno() {
        assertTrue(panel.isShowing());
        // Tabs are looked up by index, so their order 0, 1, 2 is part of what is checked.
        assertEquals("Graf Dijksra A*", zalozky.getTitleAt(0) + " " + zalozky.getTitleAt(1) + " " + zalozky.getTitleAt(2));
    }

    @Test
    void levyKlikVlozBod() throws Exception {
        tah(200, 200, 200, 200, LEVE, 0);
        assertEquals("Zadejte nazev bodu.", dialog("A"));
        // One short wait finds no further dialog, so a valid name is accepted without a message.
        assertNull(dialog(null, 1));
        bod(300, 300, "");
        assertEquals("Musite zadat nazev bodu!", dialog(null));
        // The duplicate is rejected by name alone, even though it is clicked at another position.
        bod(400, 400, "A");
        assertEquals("Bod s timto nazvem jiz existuje!", dialog(null));
        IGraf graf = ulozeny();
        assertEquals(1, graf.getMohutnost());
        assertEquals(new Point(200, 200), uzel(graf, "A").getPozice());
    }

    @Test
    void pravyTahVlozHranu() throws Exception {
        bod(200, 200, "A");
        bod(500, 200, "B");
        // Press and release land 5 to 10 pixels off A and B, yet the edge still joins them.
        tah(205, 195, 490, 210, PRAVE, 0);
        assertEquals("Zadejte delku hrany.", dialog("7.5"));
        hrana(200, 200, 500, 200, "abc");
        assertEquals("Zadej do vzdalenosti cislo!", dialog(null));
        // The drag starts at 300,400, where there is no vertex, so it is rejected.
        tah(300, 400, 500, 200, PRAVE, 0);
        assertEquals("Hrana musi byt z bodu do bodu!", dialog(null));
        IGraf graf = ulozeny();
        IBod a = uzel(graf, "A"), b = uzel(graf, "B");
        assertEquals(7.5, graf.najdiHranu(a, b).getVzdalenost());
        assertEquals(7.5, graf.najdiHranu(b, a).getVzdalenost());
        // A has exactly one successor, so neither rejected attempt added an edge.
        assertEquals(1, hran(graf, "A"));
    }

    @Test
    void altLevyKlikSmazBod() throws Exception {
        priklad();
        tah(200, 200, 200, 200, LEVE, ALT);
        // Deleting a vertex that exists shows no dialog.
        assertNull(dialog(null, 1));
        tah(600, 100, 600, 100, LEVE, ALT);
        assertEquals("Bod nenalezen!", dialog(null));
        zalozka(1);
        // A was the path's start, so after it is deleted the Dijksra tab asks for a start and end.
        assertEquals("Urcete pocatek a konec!", dialog(null));
        IGraf graf = ulozeny();
        assertEquals(3, graf.getMohutnost());
        assertNull(uzel(graf, "A"));
        // The end D still exists, yet it is cleared along with the start.
        assertNull(graf.getKonec());
        // B keeps only B-D and C keeps only C-D, so A's edges went with it.
        assertEquals(1, hran(graf, "B"));
        assertEquals(1, hran(graf, "C"));
    }

    @Test
    void altPravyTahSmazHranu() throws Exception {
        priklad();
        tah(500, 200, 200, 200, PRAVE, ALT);
        assertNull(dialog(null, 1));
        tah(500, 200, 200, 200, PRAVE, ALT);
        // The second identical drag finds no edge, because the first one removed it.
        assertEquals("Hrana neexistuje!", dialog(null));
        IGraf graf = ulozeny();
        assertNull(graf.najdiHranu(uzel(graf, "A"), uzel(graf, "B")));
        assertNull(graf.najdiHranu(uzel(graf, "B"), uzel(graf, "A")));
        // A keeps only its edge to C.
        assertEquals(1, hran(graf, "A"));
    }

    @Test
    void nastavCestu() throws Exception {
        bod(200, 200, "A");
        bod(500, 200, "B");
        zalozka(1);
        assertEquals("Urcete pocatek a konec!", dialog(null));
        // The drag runs from B to A, and the saved start and end follow that direction: B, then A.
        tah(500, 200, 200, 200, PRAVE, CTRL);
        IGraf graf = ulozeny();
        assertEquals("B A", graf.getPocatek().getNazev() + " " + graf.getKonec().getNazev());
        cesta("A", "B");
        graf = ulozeny();
        assertEquals("A B", graf.getPocatek().getNazev() + " " + graf.getKonec().getNazev());
        cesta("A", "X");
        assertEquals("Body nenalezeny!", dialog(null));
    }

    @Test
    void ulozANacti() throws Exception {
        priklad();
        tlacitko("Uloz");
        tlacitko("Smaz");
        bod(100, 100, "X");
        tlacitko("Nacti");
        IGraf graf = ulozeny();
        // The saved example graph comes back with its 4 vertices, and X, added after saving, is
        // gone.
        assertEquals(4, graf.getMohutnost());
        assertNull(uzel(graf, "X"));
        // C-D was entered from C to D but is found from D, so the reloaded edge works in both
        // directions.
        assertEquals(20.0, graf.najdiHranu(uzel(graf, "D"), uzel(graf, "C")).getVzdalenost());
        assertEquals("A D", graf.getPocatek().getNazev() + " " + graf.getKonec().getNazev());
    }

    @Test
    void smazZrusiGrafICestu() throws Exception {
        priklad();
        tlacitko("Smaz");
        bod(100, 100, "X");
        IGraf graf = ulozeny();
        assertEquals(1, graf.getMohutnost());
        assertNull(graf.getPocatek());
        assertNull(graf.getKonec());
        zalozka(1);
        assertEquals("Urcete pocatek a konec!", dialog(null));
        zalozka(2);
        assertEquals("Urcete pocatek a konec!", dialog(null));
    }

    @Test
    void nactiSouborMest() throws Exception {
        // Each line of mesta.txt begins with a city name up to its first space, and each of those
        // cities must have at least one edge.
        List<String> mesta = Files.readAllLines(Path.of("mesta.txt"));
        tlacitko("NactiSoubor");
        IGraf graf = ulozeny();
        assertEquals(mesta.size(), graf.getMohutnost());
        for (String radek : mesta) {
            IBod mesto = uzel(graf, radek.substring(0, radek.indexOf(' ')));
            assertNotNull(mesto, radek);
            assertTrue(hran(graf, mesto.getNazev()) > 0, radek);
        }
        assertEquals(new Point(5005, 1425), uzel(graf, "Praha").getPozice());
        assertEquals(new Point(4912, 1636), uzel(graf, "Brno").getPozice());
        cesta("Praha", "Brno");
        zalozka(1);
        String vysledek = vysledek("Vypocti");
        assertTrue(vysledek.startsWith("Vzdalenost: "), vysledek);
        // substring(12) skips the 12 characters of "Vzdalenost: " to leave the number.
        assertTrue(Double.parseDouble(vysledek.substring(12)) < Integer.MAX_VALUE, vysledek);
    }

    @Test
    void maticeIncidence() throws Exception {
        new File("dijkstraMatice.txt").delete();
        new File("astarMatice.txt").delete();
        tlacitko("Matice incidence");
        assertEquals("Graf je prazdny!", dialog(null));
        // An empty graph produces the message twice in a row and writes neither file.
        assertEquals("Graf je prazdny!", dialog(null));
        assertFalse(new File("dijkstraMatice.txt").exists() || new File("astarMatice.txt").exists());
        priklad();
        tlacitko("Matice incidence");
        assertNull(dialog(null, 1));
        // Rows and columns follow A, B, C, D and hold the shortest distances, not the edge
        // lengths. For example, C to D is 19 via A and B (4 + 10 + 5), below the direct 20. Every
        // row ends with ", ".
        List<String> radky = List.of("0.0, 10.0, 4.0, 15.0, ", "10.0, 0.0, 14.0, 5.0, ",
                "4.0, 14.0, 0.0, 19.0, ", "15.0, 5.0, 19.0, 0.0, ");
        assertEquals(radky, Files.readAllLines(Path.of("dijkstraMatice.txt")));
        assertEquals(radky, Files.readAllLines(Path.of("astarMatice.txt")));
    }

    @ParameterizedTest
    @CsvSource({"1, Uloz Dijk., Dijkstra.jpeg", "2, Uloz A*, Astar.jpeg"})
    void ulozObrazek(int zalozka, String tlacitko, String soubor) throws Exception {
        // The old file is deleted first, so the image read below must be newly written.
        new File(soubor).delete();
        priklad();
        zalozka(zalozka);
        vysledek("Vypocti");
        tlacitko(tlacitko);
        assertNull(dialog(null, 1));
        BufferedImage obrazek = ImageIO.read(new File(soubor));
        assertEquals(panel.getSize(), new Dimension(obrazek.getWidth(), obrazek.getHeight()));
    }
}
