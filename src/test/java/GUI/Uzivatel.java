package GUI;

import Graf.Bod;
import Graf.Graf_2;
import Graf.IBod;
import Graf.IGraf;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Test helper: starts JGraf by its main, as a user does, and drives its window with mouse events,
 * button clicks and answers typed into its dialogs. A test fails on any uncaught exception.
 */
abstract class Uzivatel {

    static final int ALT = InputEvent.ALT_DOWN_MASK, CTRL = InputEvent.CTRL_DOWN_MASK;
    static final int LEVE = MouseEvent.BUTTON1, PRAVE = MouseEvent.BUTTON3;
    final List<Throwable> chyby = new ArrayList<>();

    JGraf okno;
    JPanel panel;
    JTabbedPane zalozky;

    @BeforeEach
    void spust() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> chyby.add(e));
        JGraf.main(new String[0]);
        while (okno == null) {
            Thread.sleep(50);
            for (Frame f : Frame.getFrames())
                if (f instanceof JGraf && f.isShowing()) okno = (JGraf) f;
        }
        panel = (JPanel) okno.getContentPane().getComponent(0);
        zalozky = (JTabbedPane) okno.getContentPane().getComponent(1);
    }

    @AfterEach
    void zavri() throws Exception {
        dialog(null, 1);
        SwingUtilities.invokeAndWait(okno::dispose);
        assertEquals("[]", chyby.toString());
    }

    static <T extends Component> T najdi(Container c, Class<T> typ, Predicate<T> podminka) {
        for (Component k : c.getComponents()) {
            if (typ.isInstance(k) && podminka.test(typ.cast(k))) return typ.cast(k);
            T t = k instanceof Container ? najdi((Container) k, typ, podminka) : null;
            if (t != null) return t;
        }
        return null;
    }

    void mys(Component c, int id, int x, int y, int tlacitko, int klavesy) {
        SwingUtilities.invokeLater(() -> c.dispatchEvent(
                new MouseEvent(c, id, System.currentTimeMillis(), klavesy, x, y, 1, false, tlacitko)));
    }

    /** Press at (x1, y1) and release at (x2, y2) on the drawing panel. */
    void tah(int x1, int y1, int x2, int y2, int tlacitko, int klavesy) {
        mys(panel, MouseEvent.MOUSE_PRESSED, x1, y1, tlacitko, klavesy);
        mys(panel, MouseEvent.MOUSE_RELEASED, x2, y2, tlacitko, klavesy);
    }

    void bod(int x, int y, String nazev) throws Exception {
        tah(x, y, x, y, LEVE, 0);
        dialog(nazev);
    }

    void hrana(int x1, int y1, int x2, int y2, String delka) throws Exception {
        tah(x1, y1, x2, y2, PRAVE, 0);
        dialog(delka);
    }

    /** The example graph: A (200,200), B (500,200), C (350,450), D (700,450); A-B 10, B-D 5, A-C 4, C-D 20; path A to D. */
    void priklad() throws Exception {
        bod(200, 200, "A");
        bod(500, 200, "B");
        bod(350, 450, "C");
        bod(700, 450, "D");
        hrana(200, 200, 500, 200, "10");
        hrana(500, 200, 700, 450, "5");
        hrana(200, 200, 350, 450, "4");
        hrana(350, 450, 700, 450, "20");
        tah(200, 200, 700, 450, PRAVE, CTRL);
    }

    void zalozka(int i) {
        Rectangle r = zalozky.getBoundsAt(i);
        for (int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
            mys(zalozky, id, r.x + r.width / 2, r.y + r.height / 2, LEVE, 0);
    }

    /** Clicks the button with this label on the selected tab. */
    void tlacitko(String text) {
        SwingUtilities.invokeLater(() -> najdi((Container) zalozky.getSelectedComponent(), JButton.class,
                b -> b.getText().equals(text)).doClick());
    }

    /** Types the path's start and end names and presses Nastav (Graf tab). */
    void cesta(String start, String konec) throws Exception {
        JTextField prvni = najdi(zalozky, JTextField.class, p -> true);
        SwingUtilities.invokeAndWait(() -> {
            prvni.setText(start);
            najdi(zalozky, JTextField.class, p -> p != prvni).setText(konec);
        });
        tlacitko("Nastav");
    }

    /** Clicks the button, answers the dialog and returns its message. */
    String vysledek(String text) throws Exception {
        tlacitko(text);
        return dialog(null);
    }

    /** Clicks the button until a dialog shows; returns its message and the number of clicks. */
    String kroky(String text) throws Exception {
        for (int n = 1; n < 20; n++) {
            tlacitko(text);
            String zprava = dialog(null, 1);
            if (zprava != null) return zprava + " po " + n;
        }
        return "bez vysledku";
    }

    String dialog(String odpoved) throws Exception {
        return dialog(odpoved, 600);
    }

    /**
     * Once the program has handled all input so far, waits up to pokusu * 50 ms for a dialog, types
     * odpoved into its field (if not null), presses OK and returns its message; null if none showed.
     */
    String dialog(String odpoved, int pokusu) throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        for (int i = 0; i < pokusu; i++, Thread.sleep(50))
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane p = najdi((JDialog) w, JOptionPane.class, o -> true);
                    String ok = UIManager.getString("OptionPane.okButtonText", p.getLocale());
                    SwingUtilities.invokeAndWait(() -> {
                        if (odpoved != null) najdi(p, JTextField.class, t -> true).setText(odpoved);
                        najdi(p, JButton.class, b -> b.getText().equals(ok)).doClick();
                    });
                    return p.getMessage().toString();
                }
        return null;
    }

    /** What the program writes with Uloz (Graf tab), read back by its own Graf_2. */
    IGraf ulozeny() throws Exception {
        zalozka(0);
        tlacitko("Uloz");
        SwingUtilities.invokeAndWait(() -> { });
        Graf_2 graf = new Graf_2();
        graf.nactiGraf();
        return graf;
    }

    static IBod uzel(IGraf graf, String nazev) {
        return graf.najdiUzel(new Bod(nazev, null));
    }

    static int hran(IGraf graf, String nazev) {
        int n = 0;
        for (Iterator it = graf.prohlidkaNasledniku(uzel(graf, nazev)); it.hasNext(); it.next()) n++;
        return n;
    }
}
