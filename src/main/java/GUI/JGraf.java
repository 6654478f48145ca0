/*
 * Builds a Swing window for editing a graph with the mouse and running Dijkstra and A*
 * shortest-path searches on it, either all at once or step by step. The left panel is both the
 * input surface and the canvas. Mouse presses and releases add or delete vertices and edges in
 * graf. Drawing goes straight to the panel's Graphics, so a mark lasts only until the next
 * repaint, when paint redraws the graph. The tab pane picks the mode: tab 0 edits the graph and
 * the path ends. Clicking tab 1 or 2 builds a fresh dijkstra or astar from graf's start and end,
 * and the buttons on that tab drive it by taking the vertex from getNejmesi and evaluating the
 * edges leaving it. Results appear in dialogs, JPEG snapshots and all-pairs distance files.
 */
package GUI;

import Dratalio.Astar;
import Dratalio.Dijkstra;
import Dratalio.IAstar;
import Dratalio.IDijkstra;

import Graf.Bod;
import Graf.Graf_2;
import Graf.Hrana;
import Graf.IBod;
import Graf.IGraf;
import Graf.IHrana;

import Struktury.AbstrGraf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class JGraf extends javax.swing.JFrame 
{
    

    /**
     * The one graph that every handler edits, draws and searches. It also holds the path's start
     * and end (getPocatek, getKonec), and the algorithm objects are built from those. The field is
     * never replaced. jButtonSmazActionPerformed empties it through zrus instead.
     */
    private IGraf graf = new Graf_2();
    /**
     * Null until tab 1 is clicked or maticeDijkstra runs. The Dijkstra buttons need one of those
     * to have happened first. They all reuse this one object and restart it through reset, via
     * resetDij.
     */
    private IDijkstra dijkstra;
    /**
     * Null until tab 2 is clicked or maticeAst runs, so the A* buttons need one of those first.
     * Like dijkstra, it is restarted through reset, via resetAs, rather than rebuilt by the
     * buttons.
     */
    private IAstar astar;
   
    /**
     * Colour for ordinary vertices and edges. Drawing a highlighted element again in this colour
     * is also how the step handlers dim it.
     */
    private Color barvaNeaktivni = Color.RED;
    /**
     * Colour for the path ends, the found path and the successors of the vertex just processed in
     * a step.
     */
    private Color barvaAktivni = Color.GREEN;
    /**
     * Applied only by the constructor. paint switches the panel to black whenever it draws the
     * graph, and the erase code reads the current background, not this field.
     */
    private Color barvaPozadi = new Color(204,204,255);
    
    /**
     * Point of the last mouse press on the panel. The release handler treats the press point and
     * the release point as the two ends of a drag. An edge, a deleted edge or a path therefore
     * goes from the vertex under the press to the vertex under the release. The field stays null
     * until the first press.
     */
    private Point pointStart = null;
    
    /**
     * Builds the widgets, then sizes the frame to the full screen width and the screen height
     * minus 40 pixels. Because this runs after pack in initComponents, the screen-based size
     * replaces the packed one.
     */
    public JGraf()
    {        
        initComponents();
        jGrafPanelKresleni.setBackground(barvaPozadi);    
        this.setSize(Toolkit.getDefaultToolkit().getScreenSize().width,Toolkit.getDefaultToolkit().getScreenSize().height-40 );
    }
    
    /*
     *  pro graf s více než 100 vrcholy se vykreslení vynechá
     */
    @Override
    public void paint(Graphics g)
    {
        // super.paint paints the widgets first, including the panel's background, which wipes out
        // everything the helper methods drew through getGraphics. The lines below then draw the
        // graph again on top. The handlers rely on this: calling repaint clears a step's blue and
        // green marks.
        super.paint(g);
        
         // Above 100 vertices only the widgets are painted. vykresliGraf and vykresliCestu are
         // skipped, so nothing of the graph is shown.
         if(graf.getMohutnost()>100)
            return;
        
        // From here on the panel is black, replacing the colour set in the constructor. The erase
        // code draws in getBackground(), so it erases in black too.
        jGrafPanelKresleni.setBackground(Color.BLACK);
        vykresliGraf();
        
        // On the Dijkstra or A* tab, the path left by the last search is drawn over the graph. It
        // therefore survives repaints for as long as the end vertex keeps a predecessor.
        if(jTabbedMenu.getSelectedIndex()!=0)  
            this.vykresliCestu(barvaAktivni);
       
        
    }
    
    
  
    /**
     * Creates and wires the widgets. The drawing panel gets press and release listeners for
     * editing. The tab pane gets a click listener that prepares the algorithms. Each button gets
     * an action listener that calls the matching handler further down. The layout puts the drawing
     * panel on the left, taking all spare width, and the 250-pixel tab pane on the right.
     */
    private void initComponents() {

        jGrafPanelKresleni = new javax.swing.JPanel();
        jTabbedMenu = new javax.swing.JTabbedPane();
        jPanelGraf = new javax.swing.JPanel();
        jButtonNacti = new javax.swing.JButton();
        jButtonUloz = new javax.swing.JButton();
        jButtonSmaz = new javax.swing.JButton();
        jButtonNactiZeSouboru = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jTextFieldCestaStart = new javax.swing.JTextField();
        jTextFieldCestaKonec = new javax.swing.JTextField();
        jButtonCestaNastav = new javax.swing.JButton();
        jButtonMaticeIncidenci = new javax.swing.JButton();
        jPanelDijsktra = new javax.swing.JPanel();
        jButtonDijVypocti = new javax.swing.JButton();
        jButtonDijVypoctiKrokove = new javax.swing.JButton();
        jButtonDijKrok = new javax.swing.JButton();
        jButtonDijVypKonec = new javax.swing.JButton();
        jButtonDijKrokTimerKonec = new javax.swing.JButton();
        jButtonDijKrokKonec = new javax.swing.JButton();
        jButtonUlozDij = new javax.swing.JButton();
        jPanelAStar = new javax.swing.JPanel();
        jButtonAsVypocti = new javax.swing.JButton();
        jButtonAsVypoctiKrokove = new javax.swing.JButton();
        jButtonAsKrok = new javax.swing.JButton();
        jButtonAsVypoctiKonec = new javax.swing.JButton();
        jButtonAsVypoctiKrokoveKonec = new javax.swing.JButton();
        jButtonAsKrokKonec = new javax.swing.JButton();
        jButtonUlozAs = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(153, 153, 153));

        jGrafPanelKresleni.setBackground(new java.awt.Color(0, 0, 0));
        jGrafPanelKresleni.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102)));
        // The press only stores pointStart and the release does the work, so every gesture is read
        // as a pair of points.
        jGrafPanelKresleni.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jGrafPanelKresleniMouseReleased(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jGrafPanelKresleniMousePressed(evt);
            }
        });

        javax.swing.GroupLayout jGrafPanelKresleniLayout = new javax.swing.GroupLayout(jGrafPanelKresleni);
        jGrafPanelKresleni.setLayout(jGrafPanelKresleniLayout);
        jGrafPanelKresleniLayout.setHorizontalGroup(
            jGrafPanelKresleniLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1010, Short.MAX_VALUE)
        );
        jGrafPanelKresleniLayout.setVerticalGroup(
            jGrafPanelKresleniLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 576, Short.MAX_VALUE)
        );

        jTabbedMenu.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        // A mouse click on the tab pane is what rebuilds the algorithm objects, through
        // jTabbedMenuMouseClicked. A change of tab that is not caused by this listener creates
        // nothing.
        jTabbedMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTabbedMenuMouseClicked(evt);
            }
        });

        jButtonNacti.setText("Nacti");
        jButtonNacti.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonNactiActionPerformed(evt);
            }
        });

        jButtonUloz.setText("Uloz");
        jButtonUloz.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonUlozActionPerformed(evt);
            }
        });

        jButtonSmaz.setText("Smaz");
        jButtonSmaz.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonSmazActionPerformed(evt);
            }
        });

        jButtonNactiZeSouboru.setText("NactiSoubor");
        jButtonNactiZeSouboru.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonNactiZeSouboruActionPerformed(evt);
            }
        });

        jLabel1.setText("Nastaveni cesty");

        jLabel2.setText("Start");

        jLabel3.setText("Konec");

        jButtonCestaNastav.setText("Nastav");
        jButtonCestaNastav.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCestaNastavActionPerformed(evt);
            }
        });

        jButtonMaticeIncidenci.setText("Matice incidence");
        jButtonMaticeIncidenci.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonMaticeIncidenciActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelGrafLayout = new javax.swing.GroupLayout(jPanelGraf);
        jPanelGraf.setLayout(jPanelGrafLayout);
        jPanelGrafLayout.setHorizontalGroup(
            jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGrafLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanelGrafLayout.createSequentialGroup()
                        .addComponent(jButtonCestaNastav, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2))
                    .addGroup(jPanelGrafLayout.createSequentialGroup()
                        .addGroup(jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3))
                        .addGap(18, 18, 18)
                        .addGroup(jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jTextFieldCestaStart)
                            .addComponent(jTextFieldCestaKonec)))
                    .addGroup(jPanelGrafLayout.createSequentialGroup()
                        .addGroup(jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addGroup(jPanelGrafLayout.createSequentialGroup()
                                .addGroup(jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(jButtonNactiZeSouboru, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanelGrafLayout.createSequentialGroup()
                                        .addComponent(jButtonNacti, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)
                                        .addComponent(jButtonUloz, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jButtonSmaz, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanelGrafLayout.createSequentialGroup()
                                .addGap(34, 34, 34)
                                .addComponent(jButtonMaticeIncidenci, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 2, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanelGrafLayout.setVerticalGroup(
            jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelGrafLayout.createSequentialGroup()
                .addGroup(jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonNacti, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButtonUloz)
                    .addComponent(jButtonSmaz))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonNactiZeSouboru)
                .addGap(18, 18, 18)
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jTextFieldCestaStart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelGrafLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextFieldCestaKonec, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonCestaNastav)
                .addGap(56, 56, 56)
                .addComponent(jButtonMaticeIncidenci)
                .addContainerGap(306, Short.MAX_VALUE))
        );

        // Tabs are indexed in the order they are added: Graf is 0, the Dijkstra tab 1 and A* 2.
        // paint and jTabbedMenuMouseClicked test these indices, so adding or reordering tabs
        // changes which code runs.
        jTabbedMenu.addTab("Graf", jPanelGraf);

        jButtonDijVypocti.setText("Vypocti");
        jButtonDijVypocti.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDijVypoctiActionPerformed(evt);
            }
        });

        jButtonDijVypoctiKrokove.setText("Krokove");
        jButtonDijVypoctiKrokove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDijVypoctiKrokoveActionPerformed(evt);
            }
        });

        jButtonDijKrok.setText("Krok");
        jButtonDijKrok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDijKrokActionPerformed(evt);
            }
        });

        jButtonDijVypKonec.setText("Vypocti(K)");
        jButtonDijVypKonec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDijVypKonecActionPerformed(evt);
            }
        });

        jButtonDijKrokTimerKonec.setText("Krokove(K)");
        jButtonDijKrokTimerKonec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDijKrokTimerKonecActionPerformed(evt);
            }
        });

        jButtonDijKrokKonec.setText("Krok(K)");
        jButtonDijKrokKonec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonDijKrokKonecActionPerformed(evt);
            }
        });

        jButtonUlozDij.setText("Uloz Dijk.");
        jButtonUlozDij.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonUlozDijActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelDijsktraLayout = new javax.swing.GroupLayout(jPanelDijsktra);
        jPanelDijsktra.setLayout(jPanelDijsktraLayout);
        jPanelDijsktraLayout.setHorizontalGroup(
            jPanelDijsktraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDijsktraLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelDijsktraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButtonUlozDij, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelDijsktraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanelDijsktraLayout.createSequentialGroup()
                            .addComponent(jButtonDijVypocti, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(jButtonDijVypKonec, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanelDijsktraLayout.createSequentialGroup()
                            .addComponent(jButtonDijVypoctiKrokove, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(jButtonDijKrokTimerKonec, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanelDijsktraLayout.createSequentialGroup()
                            .addComponent(jButtonDijKrok, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(jButtonDijKrokKonec, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(37, Short.MAX_VALUE))
        );
        jPanelDijsktraLayout.setVerticalGroup(
            jPanelDijsktraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelDijsktraLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelDijsktraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonDijVypocti)
                    .addComponent(jButtonDijVypKonec))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelDijsktraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonDijVypoctiKrokove)
                    .addComponent(jButtonDijKrokTimerKonec))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanelDijsktraLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonDijKrok)
                    .addComponent(jButtonDijKrokKonec))
                .addGap(18, 18, 18)
                .addComponent(jButtonUlozDij)
                .addContainerGap(407, Short.MAX_VALUE))
        );

        // Index 1. Clicking this tab creates dijkstra from the current path ends.
        jTabbedMenu.addTab("Dijksra", jPanelDijsktra);

        jButtonAsVypocti.setText("Vypocti");
        jButtonAsVypocti.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAsVypoctiActionPerformed(evt);
            }
        });

        jButtonAsVypoctiKrokove.setText("Krokove");
        jButtonAsVypoctiKrokove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAsVypoctiKrokoveActionPerformed(evt);
            }
        });

        jButtonAsKrok.setText("Krok");
        jButtonAsKrok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAsKrokActionPerformed(evt);
            }
        });

        jButtonAsVypoctiKonec.setText("Vypocti(K)");
        jButtonAsVypoctiKonec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAsVypoctiKonecActionPerformed(evt);
            }
        });

        jButtonAsVypoctiKrokoveKonec.setText("Krokove(K)");
        jButtonAsVypoctiKrokoveKonec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAsVypoctiKrokoveKonecActionPerformed(evt);
            }
        });

        jButtonAsKrokKonec.setText("Krok(K)");
        jButtonAsKrokKonec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAsKrokKonecActionPerformed(evt);
            }
        });

        jButtonUlozAs.setText("Uloz A*");
        jButtonUlozAs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonUlozAsActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanelAStarLayout = new javax.swing.GroupLayout(jPanelAStar);
        jPanelAStar.setLayout(jPanelAStarLayout);
        jPanelAStarLayout.setHorizontalGroup(
            jPanelAStarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelAStarLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelAStarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButtonUlozAs, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanelAStarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanelAStarLayout.createSequentialGroup()
                            .addComponent(jButtonAsVypocti, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jButtonAsVypoctiKonec, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanelAStarLayout.createSequentialGroup()
                            .addComponent(jButtonAsVypoctiKrokove, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jButtonAsVypoctiKrokoveKonec, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanelAStarLayout.createSequentialGroup()
                            .addComponent(jButtonAsKrok, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jButtonAsKrokKonec, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(45, Short.MAX_VALUE))
        );
        jPanelAStarLayout.setVerticalGroup(
            jPanelAStarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelAStarLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelAStarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonAsVypocti)
                    .addComponent(jButtonAsVypoctiKonec))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelAStarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonAsVypoctiKrokove)
                    .addComponent(jButtonAsVypoctiKrokoveKonec))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanelAStarLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonAsKrok)
                    .addComponent(jButtonAsKrokKonec))
                .addGap(18, 18, 18)
                .addComponent(jButtonUlozAs)
                .addContainerGap(417, Short.MAX_VALUE))
        );

        // Index 2. Clicking this tab creates astar from the current path ends.
        jTabbedMenu.addTab("A*", jPanelAStar);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jGrafPanelKresleni, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(jTabbedMenu, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jGrafPanelKresleni, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jTabbedMenu, javax.swing.GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE))
                .addContainerGap())
        );

        // pack sizes the frame to the layout's preferred sizes. The constructor then overrides
        // this with the screen size.
        pack();
    }   
    
   
       
        /**
         * Clears every vertex, then restarts dijkstra from graf's current start and end, so a path
         * changed since the tab was clicked takes effect without a new object. Needs dijkstra to
         * be non-null. The repaint removes marks left by a previous run.
         */
        private void resetDij()
        {
            resetBody();
            dijkstra.reset(graf.getPocatek(),graf.getKonec());
            repaint();
            
        }
    
    
        /**
         * Same as resetDij, but for astar. Needs astar to be non-null and restarts it from graf's
         * current start and end.
         */
        private void resetAs()
        {
            resetBody();
            astar.reset(graf.getPocatek(),graf.getKonec());
            repaint();
        }
    
        /**
         * Draws a vertex as a 4 by 4 dot centred on its position, with its toString label 5 pixels
         * above. For a vertex at (100, 50), the dot covers (98, 48) to (102, 52) and the label's
         * baseline starts at (100, 45).
         */
        private void vykresliBod(IBod bod, Color barva)
        {
            // getGraphics draws straight onto the panel outside paint, so the mark lasts only
            // until the panel is repainted. The context is disposed at the end of the method.
            Graphics2D g =(Graphics2D) jGrafPanelKresleni.getGraphics();
            g.setColor(barva);
            g.fillOval(bod.getPozice().x-2, bod.getPozice().y-2, 4, 4);
            g.drawString(bod.toString(), bod.getPozice().x, bod.getPozice().y-5);
            g.dispose();
        }
        
        /**
         * Draws the line from start to cil and writes the edge's length near its midpoint. The
         * length comes from graf.najdiHranu(start, cil), so the edge must still be in the graph
         * when this is called. Drawing in the background colour is how the delete handlers erase
         * an edge.
         */
        private void vykresliHranu(IBod start, IBod cil, Color barva)
        {
            Graphics2D g = (Graphics2D) jGrafPanelKresleni.getGraphics();
            g.setColor(barva);
            g.drawLine(start.getPozice().x, start.getPozice().y, cil.getPozice().x, cil.getPozice().y);
            
            Point s,c;
            float x,y;
            s = start.getPozice();
            c = cil.getPozice();
            // vypocita pozici napisu na hrane
            if(s.x<c.x)
                x = s.x + Math.abs(s.x-c.x)/2;
            else
                x = c.x + Math.abs(s.x-c.x)/2;
            
            // Both branches take the smaller coordinate plus half the difference, truncated by
            // integer division. For s = (10, 20) and c = (15, 8): x = 10 + 5/2 = 12 and y = 8 +
            // 12/2 = 14, so the label starts at (12, 14).
            if(s.y<c.y)
                y = s.y + Math.abs(s.y-c.y)/2;
            else
                y = c.y + Math.abs(s.y-c.y)/2;
            
            g.drawString(Double.toString(graf.najdiHranu(start, cil).getVzdalenost()), x, y);
            g.dispose();
        }
        
        /**
         * Walks the vertex iterator from prohlidkaGrafu and, nested in it, a successor iterator
         * from prohlidkaNasledniku, drawing vertices and edges in barvaNeaktivni. paint calls it,
         * and so does the load button. With no vertices nothing is drawn.
         */
        private void vykresliGraf()
        {
            if(graf.getMohutnost()>0)
            {
                Iterator it = graf.prohlidkaGrafu();
                while(it.hasNext())
                {
                    vykresliBod((IBod)it.next(), barvaNeaktivni);
                    
                     Iterator<AbstrGraf.Hrana> it1 = graf.prohlidkaNasledniku((IBod)it.next());
                     while(it1.hasNext())
                         vykresliHranu((IBod)it.next(), (IBod)it1.next().getCil().getData(), barvaNeaktivni);
                     
                     // The start and end are drawn over in green only when both are set. This
                     // comes after the red drawing in the same pass, so the green stays visible.
                     if(graf.getPocatek()!=null&&graf.getKonec()!=null)
                     {
                         vykresliBod(graf.getPocatek(), barvaAktivni);
                         vykresliBod(graf.getKonec(), barvaAktivni);
                     }
                }
            }
        }
        
        /**
         * Draws the edges leaving bod and the vertices they lead to, in barva. The step handlers
         * call it twice per step. First with barvaNeaktivni on the previous vertex, to undo its
         * highlight. Then with barvaAktivni on the vertex just processed.
         */
        private void vykresliNasledniky(IBod bod, Color barva)
        {
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
            
            while(it.hasNext())
            {
                this.vykresliHranu(bod, (IBod)it.next().getCil().getData(), barva);
                this.vykresliBod((IBod)it.next().getCil().getData(), barva);
            }
        }
      
        // zvýrazní nalezenou nejkratší cestu
        private void vykresliCestu(Color barva)
        {
            // Follows getPredchudce links from the end back towards the start, drawing each
            // visited vertex and the edge to its predecessor. Nothing is drawn unless the end has
            // a predecessor, meaning a search has reached it. The loop stops on reaching the
            // start, which none of its steps draws.
            IBod pom = graf.getKonec();
            
            if(pom!=null&&pom.getPredchudce()!=null)
            {
                while(pom!=graf.getPocatek())
                {
                    vykresliBod(pom, barva);
                    this.vykresliHranu(pom, pom.getPredchudce(), barva);
                    pom = pom.getPredchudce();
                }
            }
        }
        /*
         *  každý bod spojí s pěti náhodnými
         */
        private void generujHrany()
        {
            IBod druhy;
            Iterator it;
            double vzdalenost;
            
            // The fixed seed of 10 gives the same sequence of draws on every run, so the same
            // input file always yields the same edges and weights.
            Random gen = new Random(10);
            
            it = graf.prohlidkaGrafu();
            
            while(it.hasNext())
            {
                for(int i=0;i<5;i++)
                {
                    // The index is a truncated value in [0, n-1), so it lies in 0..n-2. With n = 6
                    // and a draw of 0.99 it is (int) 4.95 = 4. With a single vertex it is always
                    // 0.
                    druhy = graf.getUzel((int)( gen.nextDouble()*(graf.getMohutnost()-1)));
                    Point pP = ((IBod)it.next()).getPozice();
                    Point dP = druhy.getPozice();
                    // The weight is the straight-line distance plus a random amount in [0, 1000),
                    // so it is never below the distance between the two points. Points (0, 0) and
                    // (3, 4) with a draw of 0.25 give 5 + 250 = 255.
                    vzdalenost =Math.sqrt((pP.x-dP.x)*(pP.x-dP.x)+(pP.y-dP.y)*(pP.y-dP.y)) + gen.nextDouble()*1000;
                    graf.vlozHranu((IBod)it.next(), druhy, new Hrana(vzdalenost));
                }
        
            }
        }
        
        // stavové proměnné dokáže vymazat reset
        private void resetBody()
        {
            // Calls reset on every vertex the graph iterator yields. Every search started in this
            // class goes through this first, via resetDij, resetAs, the matrix loops or the tab
            // click, so state from an earlier run is reset before the new one.
            Iterator it = graf.prohlidkaGrafu();
            
            while(it.hasNext())
                ((IBod)it.next()).reset();
        }
        
        // vytvoří screenshot grafu
        private void saveScreen(String name)
        {
            // Renders the graph into an off-screen image the size of the panel rather than copying
            // the screen. The image is then written as JPEG under name in the working directory. A
            // new TYPE_INT_RGB image starts out black, matching the colour paint gives the panel.
            BufferedImage bi = new BufferedImage(jGrafPanelKresleni.getWidth(),jGrafPanelKresleni.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = bi.createGraphics(); 
            
            // Above 100 vertices, as in paint, nothing is drawn and no file is written.
            if(graf.getMohutnost()>100)
                return;
            
            g.setColor(Color.BLACK);
            g.drawRect(0, 0, jGrafPanelKresleni.getWidth(), jGrafPanelKresleni.getHeight());
            
            // The vertex and edge part mirrors vykresliGraf, but draws on the image's own
            // Graphics2D, with the same dot sizes and the same midpoint rule for edge labels.
            if(graf.getMohutnost()>0)
            {
                Iterator it = graf.prohlidkaGrafu();
                while(it.hasNext())
                {
                    g.setColor(barvaNeaktivni);
                    g.fillOval(((IBod)it.next()).getPozice().x-2, ((IBod)it.next()).getPozice().y-2, 4, 4);
                    g.drawString(((IBod)it.next()).toString(), ((IBod)it.next()).getPozice().x, ((IBod)it.next()).getPozice().y-5);
                    
                    Iterator<AbstrGraf.Hrana> it1 = graf.prohlidkaNasledniku((IBod)it.next());
                    while(it1.hasNext())
                    {
                        g.setColor(barvaNeaktivni);
                        g.drawLine(((IBod)it.next()).getPozice().x, ((IBod)it.next()).getPozice().y, ((IBod)it1.next().getCil().getData()).getPozice().x, ((IBod)it1.next().getCil().getData()).getPozice().y);
                        
                        Point s,c;
                        float x,y;
                        s = ((IBod)it.next()).getPozice();
                        c = ((IBod)it1.next().getCil().getData()).getPozice();
                        // vypocita pozici napisu na hrane
                        if(s.x<c.x)
                            x = s.x + Math.abs(s.x-c.x)/2;
                        else
                            x = c.x + Math.abs(s.x-c.x)/2;

                        if(s.y<c.y)
                            y = s.y + Math.abs(s.y-c.y)/2;
                        else
                            y = c.y + Math.abs(s.y-c.y)/2;

                        g.drawString(Double.toString(graf.najdiHranu((IBod)it.next(), (IBod)it1.next().getCil().getData()).getVzdalenost()), x, y);

                    }

                }
                    
                // The path part mirrors vykresliCestu on the image. The start is drawn first. Then
                // predecessor links are followed from the end, drawing each vertex, the edge to
                // its predecessor and that edge's length. Everything here is green, since nothing
                // below changes the colour.
                if(graf.getPocatek()!=null&&graf.getKonec()!=null)
                {
                    g.setColor(barvaAktivni);
                    g.fillOval(graf.getPocatek().getPozice().x-2, graf.getPocatek().getPozice().y-2, 4, 4);
                    g.drawString(graf.getPocatek().toString(), graf.getPocatek().getPozice().x, graf.getPocatek().getPozice().y-5);
                    IBod pom = graf.getKonec();

                    if(pom!=null&&pom.getPredchudce()!=null)
                    {
                        while(pom!=graf.getPocatek())
                        {
                            g.fillOval(pom.getPozice().x-2, pom.getPozice().y-2, 4, 4);
                            g.drawString(pom.toString(), pom.getPozice().x, pom.getPozice().y-5);

                            g.drawLine(pom.getPozice().x, pom.getPozice().y, pom.getPredchudce().getPozice().x, pom.getPredchudce().getPozice().y);

                            Point s,c;
                            float x,y;
                            s = pom.getPozice();
                            c = pom.getPredchudce().getPozice();
                            // vypocita pozici napisu na hrane
                            if(s.x<c.x)
                                x = s.x + Math.abs(s.x-c.x)/2;
                            else
                                x = c.x + Math.abs(s.x-c.x)/2;

                            if(s.y<c.y)
                                y = s.y + Math.abs(s.y-c.y)/2;
                            else
                                y = c.y + Math.abs(s.y-c.y)/2;

                            g.drawString(Double.toString(graf.najdiHranu(pom,pom.getPredchudce()).getVzdalenost()), x, y);
                            pom = pom.getPredchudce();
                        }
                    }
                }

            }
            try
            {
                // An IOException from writing is logged and otherwise ignored, so the button gives
                // no visible sign of failure.
                ImageIO.write(bi, "JPEG", new File(name));
            }catch (IOException ex)
            {
                Logger.getLogger(JGraf.class.getName()).log(Level.SEVERE, null, ex);
            }
            
        }
        
        /*
         *  spočítá nejkratší cestu z každého bodu do každého dalšího
         *  a uloží výsledek do souboru
         */
        private void maticeDijkstra()
        {
            // An empty graph is refused up front, because graf.getUzel(0) below needs at least one
            // vertex.
            if(graf.jePrazdny())
            {
                javax.swing.JOptionPane.showMessageDialog(null, "Graf je prazdny!", "Chyba", javax.swing.JOptionPane.ERROR_MESSAGE);
                return;
            }
            
            // Row i will hold the distance of every vertex j after a search from vertex i, so the
            // matrix is n by n. For 100 vertices that is 10,000 doubles.
            double matice[][] = new double[graf.getMohutnost()][graf.getMohutnost()];
            BufferedWriter bw = null;
            IBod bod;
            
            boolean nextStep;
            
            // Both path ends are set to the first vertex and dijkstra is replaced. After this
            // method, the Dijkstra tab's object and graf's path ends no longer match what the user
            // chose; they end on the last vertex.
            graf.nastavCestu(graf.getUzel(0),graf.getUzel(0));
            dijkstra = new Dijkstra(graf.getUzel(0),graf.getUzel(0));
            
            System.out.println("Vypocet...");
            
            for(int i=0;i< graf.getMohutnost(); i++)
            {
                this.resetBody();
                // The start and the end are both vertex i. The loop below runs until
                // ohodnotNaslednika reports false, and the distances then left on the vertices
                // fill row i.
                dijkstra.reset(graf.getUzel(i),graf.getUzel(i));
                graf.nastavCestu(graf.getUzel(i),graf.getUzel(i)); 
                
                nextStep = true;
  
                // nextStep holds the result of the last successor evaluated in a pass. A vertex
                // with no successors leaves it as it was, and the loop goes on to the next vertex
                // from getNejmesi.
                while(nextStep)
                {
                    bod = dijkstra.getNejmesi();
                    Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
                    while(it.hasNext())
                    {
                        //vraci true pokud nevypocetl cestu komplet
                        nextStep = dijkstra.ohodnotNaslednika(bod, (IBod)it.next().getCil().getData(), ((Hrana)it.next().getData()).getVzdalenost()); 
                    }
                }
                
                for(int j=0;j< graf.getMohutnost(); j++)
                {
                    // Column j reads the distance on vertex j, so the order of getUzel indices
                    // fixes both the rows and the columns.
                    matice[i][j] = graf.getUzel(j).getVzdalenost();
                }
            }
            
            // The symmetry check only prints to the console. The file is written whatever the
            // result.
            if(this.maticeSymetrieDiagonala(matice))
                System.out.println("Dijkstra OK!");
            else
               System.out.println("Dijkstra FAIL!");
            
            System.out.println("Zapis do souboru.");
            
            try
            {    
                // Each row is one line of values, each followed by ", ". A row for two vertices
                // reads like "0.0, 7.5, " with a trailing separator. The file goes to the working
                // directory and replaces any earlier one.
                bw = new BufferedWriter(new FileWriter(new File("dijkstraMatice.txt")));

                for(int i=0;i< graf.getMohutnost(); i++)
                {
                    for(int j=0;j< graf.getMohutnost(); j++)
                    {
                        bw.write(Double.toString(matice[i][j])+", ");
                    }
                    
                    bw.newLine();
                }

            }
            catch(IOException ex)
            {
                Logger.getLogger(JGraf.class.getName()).log(Level.SEVERE, null, ex);
            }
            finally
            {
                // Closing in finally flushes the buffered rows even when a write fails partway
                // through.
                try
                {
                    bw.close();
                }
                catch (IOException ex)
                {
                    Logger.getLogger(JGraf.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            System.out.println("Dijkstra komplet!");
        }
         
                    
        /*
         *  spočítá nejkratší cestu z každého bodu do každého dalšího
         *  a uloží výsledek do souboru
         */          
        private void maticeAst()
        {
            // Same structure as maticeDijkstra, with astar in place of dijkstra. An empty graph is
            // refused before getUzel(0) is reached.
            if(graf.jePrazdny())
            {
                javax.swing.JOptionPane.showMessageDialog(null, "Graf je prazdny!", "Chyba", javax.swing.JOptionPane.ERROR_MESSAGE);
                return;
            }
            double matice[][] = new double[graf.getMohutnost()][graf.getMohutnost()];
            BufferedWriter bw = null;
            IBod bod;
            
            boolean nextStep;
            
            // As in maticeDijkstra, this replaces astar and moves graf's path ends. After the loop
            // they point at the last vertex by index.
            graf.nastavCestu(graf.getUzel(0),graf.getUzel(0));
            astar = new Astar(graf.getUzel(0),graf.getUzel(0));
            
            System.out.println("Vypocet...");
            
            for(int i=0;i< graf.getMohutnost(); i++)
            {
                this.resetBody();
                astar.reset(graf.getUzel(i),graf.getUzel(i));
                graf.nastavCestu(graf.getUzel(i),graf.getUzel(i)); 
                
                nextStep = true;
  
                while(nextStep)
                {
                    bod = astar.getNejmesi();
                    Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
                    while(it.hasNext())
                    {
                        // vypoctiHeuristiku is called on a successor before ohodnotNaslednika
                        // evaluates it. Every A* loop in this class keeps this order.
                        astar.vypoctiHeuristiku((IBod)it.next().getCil().getData());
                        nextStep = astar.ohodnotNaslednika(bod, (IBod)it.next().getCil().getData(), ((Hrana)it.next().getData()).getVzdalenost()); 
                    }
                }
                
                for(int j=0;j< graf.getMohutnost(); j++)
                {
                    matice[i][j] = graf.getUzel(j).getVzdalenost();
                }
            }
            
            if(this.maticeSymetrieDiagonala(matice))
                System.out.println("A* OK!");
            else
               System.out.println("A* FAIL!");
            
            System.out.println("Zapis do souboru.");
            
            try
            {    
                // Same row format as dijkstraMatice.txt, so the two files can be compared value by
                // value.
                bw = new BufferedWriter(new FileWriter(new File("astarMatice.txt")));

                for(int i=0;i< graf.getMohutnost(); i++)
                {
                    for(int j=0;j< graf.getMohutnost(); j++)
                    {
                        bw.write(Double.toString(matice[i][j])+", ");
                    }
                    
                    bw.newLine();
                }

            }
            catch(IOException ex)
            {
                Logger.getLogger(JGraf.class.getName()).log(Level.SEVERE, null, ex);
            }
            finally
            {
                try
                {
                    bw.close();
                }
                catch (IOException ex)
                {
                    Logger.getLogger(JGraf.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            System.out.println("A* komplet!");
        }
        
        // kontroluje zda matice je symetrická podle diagonály
        private boolean maticeSymetrieDiagonala(double[][] matice)
        {
            // Compares matice[i][j] with matice[j][i] after scaling by 10,000 and rounding, so
            // values that agree to four decimals count as equal. 3.14159 and 3.14161 both round to
            // 31416. 3.1415 and 3.1417 give 31415 and 31417, and the method returns false at once.
            // Both loops use matice.length, so the matrix must be square.
            for(int i=0;i<matice.length;i++)
            {
                for(int j=0;j<matice.length;j++)
                {
                    if(java.lang.Math.round(matice[i][j]*10000)!=java.lang.Math.round(matice[j][i]*10000))
                        return false;
                }
            }
            
            return true;
        }
    

    /**
     * Saving is left entirely to graf. No file name or format is chosen here.
     */
    private void jButtonUlozActionPerformed(ActionEvent evt)
    {
        graf.ulozGraf();
    }

    /**
     * After loading, the graph is drawn directly without a repaint. Marks from the previous graph
     * therefore stay until the next repaint.
     */
    private void jButtonNactiActionPerformed(ActionEvent evt)
    {
        graf.nactiGraf();
        vykresliGraf();
    }

    /**
     * zrus empties the graph. repaint then clears the canvas, and paint redraws only what is left.
     */
    private void jButtonSmazActionPerformed(ActionEvent evt)
    {
        graf.zrus();
        repaint();
    }

    /**
     * Picks the action from the modifier keys and the released button. The Ctrl and Alt branches
     * are tested first and each returns. Any other release falls through to the plain left-click
     * and right-click branches, so Ctrl with the left button adds a vertex. A NullPointerException
     * anywhere in the handler ends it silently through the empty catch.
     */
    private void jGrafPanelKresleniMouseReleased(java.awt.event.MouseEvent evt)
    {
        try
        {
            
            
                // Ctrl + pravý klik - další nastavení cesty
            if(evt.isControlDown()&&evt.getButton()==java.awt.event.MouseEvent.BUTTON3)
            {
                // Old step marks are cleared and the Graf tab is selected before the new ends are
                // set. On tab 0, paint does not draw an old path over the new ends.
                this.resetBody();
                this.repaint();
                jTabbedMenu.setSelectedIndex(0);
                
                // The lookup key is a Bod with no name and only a point: here the press point, and
                // below the release point.
                IBod start = graf.najdiUzel(new Bod(null,pointStart));
                IBod cil = graf.najdiUzel(new Bod(null,evt.getPoint()));
                if(start!=null&&cil!=null)
                {
                    // zhasnutí staré cesty
                    if(graf.getPocatek()!=null&& graf.getKonec()!=null)
                    {
                        // The old ends are redrawn red first. The new ones are then drawn green,
                        // which wins where the same vertex is picked again.
                        vykresliBod(graf.getPocatek(), barvaNeaktivni);
                        vykresliBod(graf.getKonec(), barvaNeaktivni);
                    }

                    graf.nastavCestu(start,cil);
                    vykresliBod(start,barvaAktivni);
                    vykresliBod(cil,barvaAktivni);

                }
                else
                {
                    // Shown when either the press point or the release point finds no vertex. The
                    // old path stays set in graf.
                    javax.swing.JOptionPane.showMessageDialog(null, "Bod nenalezen!", "Chyba struktury", javax.swing.JOptionPane.ERROR_MESSAGE); 
                }

                return;
            }
            
              // Alt.+levý klik = smazání bodu
              if(evt.isAltDown()&&evt.getButton()==java.awt.event.MouseEvent.BUTTON1)
              {
                  // The vertex is looked up under the release point. For this gesture the press
                  // point is not used.
                  IBod bod = graf.najdiUzel(new Bod(null,evt.getPoint()));
                  
                  if(bod==null) 
                  {
                      javax.swing.JOptionPane.showMessageDialog(null, "Bod nenalezen!", "Chyba struktury", javax.swing.JOptionPane.ERROR_MESSAGE);
                      return;
                  }
                         
                  Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
                  while(it.hasNext())
                  {
                      // An edge leaving the vertex is erased by drawing it in the panel's
                      // background colour. Its target is redrawn red, because the erased line ran
                      // into the target's dot.
                      vykresliHranu(bod, (IBod)it.next().getCil().getData(), jGrafPanelKresleni.getBackground());
                      vykresliBod((IBod)it.next().getCil().getData(), barvaNeaktivni);
                  }
                            
                  // The vertex leaves graf only after its edges are erased, because the successor
                  // iterator above reads them from the graph. Its own dot is then painted over in
                  // the background colour.
                  graf.odeberUzel(bod);
                  vykresliBod(bod, jGrafPanelKresleni.getBackground());
                  
                  return;
              }
            
              // Alt.+pravý klik = smazání hrany
              if(evt.isAltDown()&&evt.getButton()==java.awt.event.MouseEvent.BUTTON3)
              {
                  IBod start = graf.najdiUzel(new Bod(null,pointStart));
                  IBod cil = graf.najdiUzel(new Bod(null,evt.getPoint()));

                  // If no edge runs from the press vertex to the release vertex, a message is
                  // shown and nothing changes.
                  if(graf.najdiHranu(start, cil)==null)
                  {
                      javax.swing.JOptionPane.showMessageDialog(null, "Hrana neexistuje!", "Chyba struktury", javax.swing.JOptionPane.ERROR_MESSAGE); 
                      return;
                  }
                            
                  // The edge is erased and both ends are redrawn red, since the erased line passed
                  // through their dots. Only then is the edge removed from graf, because
                  // vykresliHranu reads the edge's length from the graph.
                  vykresliHranu(start, cil, jGrafPanelKresleni.getBackground());
                  vykresliBod(start, barvaNeaktivni);
                  vykresliBod(cil, barvaNeaktivni);
                  graf.odeberHranu(start,cil);
         
                   return;
              }
            
        
        
        // levý klik - vložení bodu
        if(evt.getButton()==java.awt.event.MouseEvent.BUTTON1)
       {
                // showInputDialog returns null on Cancel. nazev.equals then throws
                // NullPointerException, which the empty catch swallows, so cancelling adds nothing
                // and shows nothing.
                String nazev = JOptionPane.showInputDialog(null, "Zadejte nazev bodu.","Nazev bodu",JOptionPane.INFORMATION_MESSAGE);
                
                if(nazev.equals(""))
                {
                    javax.swing.JOptionPane.showMessageDialog(null, "Musite zadat nazev bodu!", "Chyba vstupu", javax.swing.JOptionPane.ERROR_MESSAGE);
                    return;
                }
                
                IBod bod = new Bod(nazev,evt.getPoint());
                // A false result from vlozUzel is reported as a duplicate name. The vertex is
                // drawn only when it was accepted.
                if(graf.vlozUzel(bod))
                    vykresliBod(bod,barvaNeaktivni);
                else
                    javax.swing.JOptionPane.showMessageDialog(null, "Bod s timto nazvem jiz existuje!", "Chyba vstupu", javax.swing.JOptionPane.ERROR_MESSAGE); 
        }
        
        // pravý klik - vložení hrany
        if(evt.getButton()==java.awt.event.MouseEvent.BUTTON3)
        {
            // Lookup by point, as in the path gesture, using the press point and the release
            // point.
            IBod start = graf.najdiUzel(new Bod(null,pointStart));
            IBod cil = graf.najdiUzel(new Bod(null,evt.getPoint()));

            // Both the press and the release must land on vertices. A drag that starts or ends in
            // empty space adds no edge.
            if(start==null||cil==null)
            {
                javax.swing.JOptionPane.showMessageDialog(null, "Hrana musi byt z bodu do bodu!", "Chyba hrany", javax.swing.JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                // Cancel returns null, and Double.parseDouble(null) throws NullPointerException,
                // which is swallowed below. Text that is not a number throws NumberFormatException
                // and shows a message. In both cases no edge is added.
                double delka = Double.parseDouble(JOptionPane.showInputDialog(null, "Zadejte delku hrany.","Delka",JOptionPane.INFORMATION_MESSAGE));
                graf.vlozHranu(start, cil,new Hrana(delka));
                vykresliHranu(start, cil,barvaNeaktivni);
            }
        }
        }
        catch(NullPointerException ex)
        {
            
        }
        catch(NumberFormatException ex)
        {
          // Only number-format errors get a message. The NullPointerException branch above ends
          // the handler without any feedback.
          javax.swing.JOptionPane.showMessageDialog(null, "Zadej do vzdalenosti cislo!", "Chyba cisla", javax.swing.JOptionPane.ERROR_MESSAGE);  
        }
        
    }

  
    private void jGrafPanelKresleniMousePressed(java.awt.event.MouseEvent evt)
    {
       pointStart = evt.getPoint();
    }

    /**
     * Runs after a click on the tab pane. A search tab is refused, and the Graf tab selected
     * again, only when neither path end is set. The test needs both ends to be null, so a single
     * set end lets the tab through.
     */
    private void jTabbedMenuMouseClicked(java.awt.event.MouseEvent evt)
    {
        if(jTabbedMenu.getSelectedIndex()==0)
        {
        }
        
        if(jTabbedMenu.getSelectedIndex()!=0&&graf.getPocatek()==null&&graf.getKonec()==null)
        {
            javax.swing.JOptionPane.showMessageDialog(null, "Urcete pocatek a konec!", "Chyba algoritmu", javax.swing.JOptionPane.ERROR_MESSAGE); 
            jTabbedMenu.setSelectedIndex(0);
            return;
        }
        
        if(jTabbedMenu.getSelectedIndex()==1)
        {
            // The vertex state is cleared and the algorithm object is rebuilt from the current
            // start and end every time tab 1 or 2 is clicked, which discards any run in progress.
            resetBody();
            dijkstra = new Dijkstra(graf.getPocatek(), graf.getKonec());
        }
        if(jTabbedMenu.getSelectedIndex()==2)
        {
            resetBody();
            astar = new Astar(graf.getPocatek(), graf.getKonec());
        }
    }

    /**
     * Runs the whole search in one call. It takes the vertex from getNejmesi and evaluates the
     * edges leaving it, over and over, until the last evaluation reports false. Then it draws the
     * path and shows the end's distance. It runs on the event thread, so the window waits until it
     * finishes.
     */
    private void jButtonDijVypoctiActionPerformed(java.awt.event.ActionEvent evt)
    {
        
        resetDij();
        
        boolean nextStep = true;
              
        while(nextStep)
        {
            IBod bod = dijkstra.getNejmesi();
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
            
            while(it.hasNext())
            {
                //vraci true pokud nevypocetl cestu komplet
                nextStep = dijkstra.ohodnotNaslednika(bod, (IBod)it.next().getCil().getData(), ((IHrana)it.next().getData()).getVzdalenost()); 
            }
        }
           
        this.vykresliCestu(barvaAktivni);
            
        // The end's distance is read after the run, so it is whatever the search left on that
        // vertex.
        javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
    }

    /**
     * Runs the same search one vertex per tick of a java.util.Timer: the first tick at once, then
     * one every 3000 ms. The task runs on the timer's own thread, not the Swing event thread, and
     * draws from there through getGraphics.
     */
    private void jButtonDijVypoctiKrokoveActionPerformed(java.awt.event.ActionEvent evt)
    {
        resetDij();
        
        Timer t = new Timer();
        
        TimerTask tt = new TimerTask()
        {
            // These task fields persist between ticks. bod is the vertex processed on the previous
            // tick. Its first value is peeked with showNejmensi when the task is created, so the
            // first tick has something to dim.
            boolean nextStep = true;
            IBod bod = dijkstra.showNejmensi();
            
            @Override
            public void run()
            {
                
            // Once an evaluation has reported false, the next tick stops the timer, repaints away
            // the step marks and shows the result. The finish therefore comes one period after the
            // final step.
            if(nextStep==true)
            {    
              vykresliNasledniky(bod, barvaNeaktivni);
              bod = dijkstra.getNejmesi();
              Iterator<AbstrGraf.Hrana> it1 = graf.prohlidkaNasledniku(bod);

              while(it1.hasNext())
                nextStep = dijkstra.ohodnotNaslednika( bod, (IBod)it1.next().getCil().getData(), ((IHrana)it1.next().getData()).getVzdalenost());


              // The processed vertex is marked blue and its successors green. The next tick dims
              // them back to red before it moves on.
              vykresliBod(bod, Color.BLUE);
              vykresliNasledniky(bod, barvaAktivni);
            }
            else
            {
              t.cancel();
              repaint();
              javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
            }
            }
        };
        
            // Each click starts its own Timer on the same dijkstra object. Nothing here cancels a
            // timer started by an earlier click.
            t.schedule(tt,0,3000);
    }

    /**
     * Performs one step per click and keeps its progress in dijkstra between clicks. Nothing is
     * recomputed from scratch unless the queue was empty at the start of the click.
     */
    private void jButtonDijKrokActionPerformed(java.awt.event.ActionEvent evt)
    {
        // A click after a finished run (empty queue) starts over with a fresh reset. Otherwise
        // each click continues the same run.
        if(dijkstra.jePrazdna())
           resetDij();
            
         // The vertex is peeked first, to choose which successors to dim. getNejmesi below takes
         // the vertex for this step.
         IBod bod = dijkstra.showNejmensi();
            
         
        // bod is null when nothing is left to take. Then only the end check below runs.
        if(bod!=null)
        {
            vykresliNasledniky(bod, barvaNeaktivni);
            
            bod = dijkstra.getNejmesi();
            vykresliBod(bod, Color.BLUE);
            
            // Unlike the full run, this loop ignores what ohodnotNaslednika returns. Finishing is
            // judged only by jePrazdna.
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
           
            while(it.hasNext())
                dijkstra.ohodnotNaslednika( bod, (IBod)it.next().getCil().getData(), ((IHrana)it.next().getData()).getVzdalenost());
            
            vykresliNasledniky(bod, barvaAktivni);
        }
        if(dijkstra.jePrazdna()) // konec výpočtu
        {
            // When the step left no vertex, repaint wipes the step marks and the distance of the
            // end vertex is shown.
            repaint();
            javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
        }
    }

    /**
     * Full run like jButtonDijVypoctiActionPerformed, with an extra exit tied to the end vertex.
     * After the loop, the path and the end's distance are shown the same way.
     */
    private void jButtonDijVypKonecActionPerformed(java.awt.event.ActionEvent evt)
    {
        resetDij();   
        boolean nextStep = true;
              
        while(nextStep)
        {
            IBod bod = dijkstra.getNejmesi();
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
            
            while(it.hasNext())
            {
                //vraci true pokud nevypocetl cestu komplet
                nextStep = dijkstra.ohodnotNaslednika(bod, (IBod)it.next().getCil().getData(), ((IHrana)it.next().getData()).getVzdalenost());
                // This comparison with graf.getKonec() gives a second way out. A match sets
                // nextStep to false and breaks out of the successor loop, which ends the outer
                // loop too.
                if((IBod)it.next().getCil().getData()==graf.getKonec())
                {
                    nextStep = false;
                    break;
                }
            }
        }

        this.vykresliCestu(barvaAktivni);
            
        javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
    }

    /**
     * Timer-driven like jButtonDijVypoctiKrokoveActionPerformed: first tick at once, then one
     * every 3000 ms on the timer's thread. The successor loop also stops on the graf.getKonec()
     * comparison.
     */
    private void jButtonDijKrokTimerKonecActionPerformed(java.awt.event.ActionEvent evt)
    {
        resetDij();
        
        
        Timer t = new Timer();
        
        TimerTask tt = new TimerTask()
        {
            boolean nextStep = true;
            IBod bod = dijkstra.showNejmensi();
            
            @Override
            public void run()
            {
                
            if(nextStep==true)
            {    
              vykresliNasledniky(bod, barvaNeaktivni);
              bod = dijkstra.getNejmesi();
              Iterator<AbstrGraf.Hrana> it1 = graf.prohlidkaNasledniku(bod);

              while(it1.hasNext())
              {
                nextStep = dijkstra.ohodnotNaslednika( bod, (IBod)it1.next().getCil().getData(), ((IHrana)it1.next().getData()).getVzdalenost());
                // A match sets nextStep to false. The next tick then cancels the timer and shows
                // the result instead of taking another vertex.
                if((IBod)it1.next().getCil().getData()==graf.getKonec())
                {
                    nextStep = false;
                    break;
                }
              }


              vykresliBod(bod, Color.BLUE);
              vykresliNasledniky(bod, barvaAktivni);
            }
            else
            {
              t.cancel();
              repaint();
              javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
            }
            }
        };
        
            t.schedule(tt,0,3000);
    }

    /**
     * One step per click, like jButtonDijKrokActionPerformed, but finished by the end-vertex rule
     * in the first test.
     */
    private void jButtonDijKrokKonecActionPerformed(java.awt.event.ActionEvent evt)
    {
            // The run counts as finished once the end vertex is the next one to be taken (or the
            // queue is empty); the end vertex itself is not expanded. The click after that starts
            // over.
            if(dijkstra.jePrazdna()||dijkstra.showNejmensi()==graf.getKonec())
              resetDij();
            
            // Peeked after the possible reset, so on a restarted run it is the first vertex of the
            // new search.
            IBod bod = dijkstra.showNejmensi();
        
        if(bod!=null)
        {
            vykresliNasledniky(bod, barvaNeaktivni);
            
            bod = dijkstra.getNejmesi();
            
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
           
            while(it.hasNext())
                dijkstra.ohodnotNaslednika( bod, (IBod)it.next().getCil().getData(), ((IHrana)it.next().getData()).getVzdalenost());
            
            vykresliBod(bod, Color.BLUE);
            vykresliNasledniky(bod, barvaAktivni);
        }
        if(dijkstra.jePrazdna()||dijkstra.showNejmensi()==graf.getKonec()) // konec výpočtu
        {
            repaint();
            javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
        }
            
        // If the search has set a predecessor on the end vertex, the end is redrawn green. It then
        // stays marked after the step's dimming or the final repaint.
        if(graf.getKonec().getPredchudce()!=null)
            vykresliBod( graf.getKonec(), barvaAktivni);
    }

    /**
     * Reads mesta.txt from the working directory, one vertex per line: a name, then a position
     * taken from fixed character offsets. After every line is read, generujHrany adds random
     * edges. File and read errors are logged. Vertices inserted before an error stay in the graph,
     * and the method does not repaint.
     */
    private void jButtonNactiZeSouboruActionPerformed(java.awt.event.ActionEvent evt)
    {
        BufferedReader in = null;
        
        try
        {
            in = new BufferedReader(new FileReader(new File("mesta.txt")));
           
            // The loop ends when readLine returns null at the end of the file.
            String radek = in.readLine();
            String[] pole = null;
            String nazev = "";
            // pozice is reused for every line. new Point(pozice) below copies it, so each vertex
            // gets a Point of its own.
            Point pozice = new Point();
            int i = 0;
            
            while(radek!=null)
            {
                boolean konec = true;
                i = 0;
                // split("") turns the line into one-character strings, and scanning starts at
                // index 0. Every character before the first "4" or "5" is added to the name.
                pole = radek.split("");
                while(konec)
                {
                    
                    // The first 4 or 5 on the line marks where the position starts. A name must
                    // therefore not contain either digit, and at least ten more characters must
                    // follow that digit.
                    if(pole[i].equalsIgnoreCase("5")||pole[i].equalsIgnoreCase("4"))
                    {
                        // Characters i, i+1, i+3 and i+4 form x, and i+6, i+7, i+9 and i+10 form
                        // y; the characters at i+2, i+5 and i+8 are skipped. For the line "Ab
                        // 50.08 14.42" the scan stops at index 3, giving x = "5008", y = "1442"
                        // and the name "Ab".
                        String x = pole[i]+pole[i+1]+pole[i+3]+pole[i+4];
                        String y = pole[i+6]+pole[i+7]+pole[i+9]+pole[i+10];
                        // trim removes spaces before parsing. Any other non-digit among the four
                        // characters throws NumberFormatException, which this method does not
                        // catch.
                        pozice.x=Integer.parseInt(x.trim());
                        pozice.y=Integer.parseInt(y.trim());
                        
                        konec = false;
                    }
                    else
                    {
                        nazev= nazev+pole[i];
                        i++;
                    }

                }

                // The result of vlozUzel is not checked, so a line whose name is refused adds
                // nothing and shows no message.
                graf.vlozUzel(new Bod(nazev.trim(),new Point(pozice)));
                radek = in.readLine();
                nazev = "";
            }
           
            // Edges are generated only after all lines are read, so the random targets are picked
            // by index among the vertices loaded from the file.
            generujHrany();
        }
        catch (FileNotFoundException ex)
        {
            Logger.getLogger(JGraf.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IOException ex)
        {
            Logger.getLogger(JGraf.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally
        {
            try
            {
                if(in!=null)
                    in.close();
            }
            catch (IOException ex)
            {
                Logger.getLogger(JGraf.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
            
    }

    /**
     * Sets the path ends by name from the two text fields. It mirrors the Ctrl+right-drag gesture,
     * which does the same by position.
     */
    private void jButtonCestaNastavActionPerformed(java.awt.event.ActionEvent evt)
    {
        if(graf.getPocatek()!=null||graf.getKonec()!=null)
        {
            vykresliBod(graf.getPocatek(), barvaNeaktivni);
            vykresliBod(graf.getKonec(), barvaNeaktivni);
        }
        
        // The lookup key is a Bod carrying only the typed name and no point.
        IBod start = graf.najdiUzel(new Bod(jTextFieldCestaStart.getText(),null));
        IBod konec = graf.najdiUzel(new Bod(jTextFieldCestaKonec.getText(),null));
        
        // Both names must be found. If either lookup fails, graf keeps its old ends, even though
        // they were already redrawn red above.
        if(start!=null&&konec!=null)
        {
            graf.nastavCestu(start,konec);
            vykresliBod(start,barvaAktivni);
            vykresliBod(konec,barvaAktivni);
        }
        else
            javax.swing.JOptionPane.showMessageDialog(null, "Body nenalezeny!", "Chyba", javax.swing.JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Full A* run. It matches jButtonDijVypoctiActionPerformed except that each successor first
     * gets vypoctiHeuristiku, and it stops when the last evaluation reports false.
     */
    private void jButtonAsVypoctiActionPerformed(java.awt.event.ActionEvent evt)
    {
        resetAs();
 
        boolean nextStep = true;
              
        while(nextStep)
        {
            IBod bod = astar.getNejmesi();
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
            
            while(it.hasNext())
            {
                //vraci true pokud nevypocetl cestu komplet
                astar.vypoctiHeuristiku((IBod)it.next().getCil().getData());
                // As in the Dijkstra loops, nextStep keeps only the result of the last successor
                // evaluated in a pass.
                nextStep = astar.ohodnotNaslednika(bod, (IBod)it.next().getCil().getData(), ((IHrana)it.next().getData()).getVzdalenost());
            }
            
        }

        this.vykresliCestu(barvaAktivni);
            
        javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
    }

    /**
     * A* counterpart of jButtonDijVypoctiKrokoveActionPerformed: one vertex per timer tick, first
     * tick at once, then every 3000 ms on the timer's thread, drawing through getGraphics.
     */
    private void jButtonAsVypoctiKrokoveActionPerformed(java.awt.event.ActionEvent evt)
    {
        resetAs();
        
        Timer t = new Timer();
        
        TimerTask tt = new TimerTask()
        {
            boolean nextStep = true;
            IBod bod = astar.showNejmensi();
            
            @Override
            public void run()
            {
                
            if(nextStep==true)
            {    
              vykresliNasledniky(bod, barvaNeaktivni);
              bod = astar.getNejmesi();
              Iterator<AbstrGraf.Hrana> it1 = graf.prohlidkaNasledniku(bod);

              while(it1.hasNext())
              {
                            // The heuristic is computed for the successor before
                            // ohodnotNaslednika, as in the full A* run.
                            astar.vypoctiHeuristiku((IBod)it1.next().getCil().getData());
                nextStep = astar.ohodnotNaslednika( bod, (IBod)it1.next().getCil().getData(), ((IHrana)it1.next().getData()).getVzdalenost());
              }

              vykresliBod(bod, Color.BLUE);
              vykresliNasledniky(bod, barvaAktivni);
            }
            else
            {
              t.cancel();
              repaint();
              javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
            }
            }
        };
        
        t.schedule(tt,0,3000);
    }

    /**
     * One A* step per click. A click made when the queue is empty restarts the run, as in
     * jButtonDijKrokActionPerformed.
     */
    private void jButtonAsKrokActionPerformed(java.awt.event.ActionEvent evt)
    {
        // The reset happens only when the previous run left an empty queue. Otherwise the click
        // continues the current run.
        if(astar.jePrazdna())
            resetAs();
            
         IBod bod = astar.showNejmensi();
            
         
        if(bod!=null)
        {
            vykresliNasledniky(bod, barvaNeaktivni);
            
            bod = astar.getNejmesi();
            
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
           
            while(it.hasNext())
            {
                        astar.vypoctiHeuristiku((IBod)it.next().getCil().getData());
                       astar.ohodnotNaslednika( bod, (IBod)it.next().getCil().getData(), ((IHrana)it.next().getData()).getVzdalenost());
            }
            
            vykresliBod(bod, Color.BLUE);
            vykresliNasledniky(bod, barvaAktivni);
        }
        if(astar.jePrazdna())// konec výpočtu
        {
            repaint();
            javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
        }
            
    }

    /**
     * Full A* run with the extra exit on the end vertex, as in jButtonDijVypKonecActionPerformed.
     */
    private void jButtonAsVypoctiKonecActionPerformed(java.awt.event.ActionEvent evt)
    {
        resetAs();
        
        
        boolean nextStep = true;
              
        while(nextStep)
        {
            IBod bod = astar.getNejmesi();
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
            
            while(it.hasNext())
            {
                //vraci true pokud nevypocetl cestu komplet
                astar.vypoctiHeuristiku((IBod)it.next().getCil().getData());
                nextStep = astar.ohodnotNaslednika(bod, (IBod)it.next().getCil().getData(), ((IHrana)it.next().getData()).getVzdalenost());
                // A match with graf.getKonec() sets nextStep to false and breaks out, which ends
                // both loops.
                if((IBod)it.next().getCil().getData()==graf.getKonec())
                {
                    nextStep = false;
                    break;
                }
            }
            
        }

        this.vykresliCestu(barvaAktivni);
            
        javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
    }

    /**
     * Timer-driven A* with the end-vertex exit, mirroring jButtonDijKrokTimerKonecActionPerformed.
     */
    private void jButtonAsVypoctiKrokoveKonecActionPerformed(java.awt.event.ActionEvent evt)
    {
        resetAs();
        
        Timer t = new Timer();
        
        TimerTask tt = new TimerTask()
        {
            boolean nextStep = true;
            IBod bod = astar.showNejmensi();
            
            @Override
            public void run()
            {
                
                 if(nextStep==true)
                 {    
                   vykresliNasledniky(bod, barvaNeaktivni);
                   bod = astar.getNejmesi();
                   Iterator<AbstrGraf.Hrana> it1 = graf.prohlidkaNasledniku(bod);

                   while(it1.hasNext())
                   {
                       astar.vypoctiHeuristiku((IBod)it1.next().getCil().getData());
                       nextStep = astar.ohodnotNaslednika( bod, (IBod)it1.next().getCil().getData(),((IHrana)it1.next().getData()).getVzdalenost());
                        // A match stops this pass. The next tick then cancels the timer and shows
                        // the result.
                        if((IBod)it1.next().getCil().getData()==graf.getKonec())
                        {
                            nextStep = false;
                            break;
                        }
                   }


                   vykresliBod(bod, Color.BLUE);
                   vykresliNasledniky(bod, barvaAktivni);
                 }
                 else
                 {
                   t.cancel();
                   repaint();
                   javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
                 }
            }
        };
        
            t.schedule(tt,0,3000);
    }

    private void jButtonAsKrokKonecActionPerformed(java.awt.event.ActionEvent evt)
    {
        // This reset follows the same rule as in jButtonDijKrokKonecActionPerformed: it happens
        // only after a finished run.
        if(astar.jePrazdna()||astar.showNejmensi()==graf.getKonec())
            resetAs();
            
         IBod bod = astar.showNejmensi();
        
        if(bod!=null)
        {
            vykresliNasledniky(bod, barvaNeaktivni);
            
            
            bod = astar.getNejmesi();
            Iterator<AbstrGraf.Hrana> it = graf.prohlidkaNasledniku(bod);
           
            while(it.hasNext())
            {
                       astar.vypoctiHeuristiku((IBod)it.next().getCil().getData());
                       astar.ohodnotNaslednika( bod, (IBod)it.next().getCil().getData(), ((IHrana)it.next().getData()).getVzdalenost());
            }
            
            vykresliBod(bod, Color.BLUE);
            vykresliNasledniky(bod, barvaAktivni);
        }
        // The run counts as finished when the queue is empty or the end vertex is the next one to
        // be taken. That triggers the repaint and the distance dialog.
        if(astar.jePrazdna()||astar.showNejmensi()==graf.getKonec())
        {
            repaint();
            javax.swing.JOptionPane.showMessageDialog(null, "Vzdalenost: "+graf.getKonec().getVzdalenost(), "Vysledek", javax.swing.JOptionPane.INFORMATION_MESSAGE); 
        }
         // The end vertex is redrawn green once the search has given it a predecessor, so it stays
         // marked after the step's dimming.
         if(graf.getKonec().getPredchudce()!=null)
            vykresliBod( graf.getKonec(), barvaAktivni);
    }

    /**
     * The two save buttons differ only in the file name. saveScreen draws whatever path the
     * vertices currently hold, whichever algorithm produced it.
     */
    private void jButtonUlozDijActionPerformed(java.awt.event.ActionEvent evt)
    { 
        this.saveScreen("Dijkstra.jpeg");
    }

    /**
     * Writes Astar.jpeg in the working directory, replacing any earlier file of that name.
     */
    private void jButtonUlozAsActionPerformed(java.awt.event.ActionEvent evt)
    {
        this.saveScreen("Astar.jpeg");
    } 

    /**
     * Runs both all-pairs computations, one after the other, on the event thread, so the window
     * does not respond until both files are written. Afterwards dijkstra, astar and graf's path
     * ends all point at the last vertex by index.
     */
    private void jButtonMaticeIncidenciActionPerformed(java.awt.event.ActionEvent evt)
    {
        maticeDijkstra();
        maticeAst();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[])
    {
       
        // Switches to the Nimbus look and feel when it is installed. If it is not, the loop finds
        // nothing and the default stays. Any failure while switching is logged and the program
        // goes on.
        try
        {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName()))
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException ex)
        {
            java.util.logging.Logger.getLogger(JGraf.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (InstantiationException ex)
        {
            java.util.logging.Logger.getLogger(JGraf.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (IllegalAccessException ex)
        {
            java.util.logging.Logger.getLogger(JGraf.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        catch (javax.swing.UnsupportedLookAndFeelException ex)
        {
            java.util.logging.Logger.getLogger(JGraf.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        

        // The frame is created and shown on the Swing event thread through invokeLater.
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new JGraf().setVisible(true);
                
            }
        });
    }
    /**
     * Widgets created in initComponents. Of these, the handlers read only jGrafPanelKresleni,
     * jTabbedMenu and the two text fields. The other widgets only carry their own labels or action
     * listeners.
     */
    private javax.swing.JButton jButtonAsKrok;
    private javax.swing.JButton jButtonAsKrokKonec;
    private javax.swing.JButton jButtonAsVypocti;
    private javax.swing.JButton jButtonAsVypoctiKonec;
    private javax.swing.JButton jButtonAsVypoctiKrokove;
    private javax.swing.JButton jButtonAsVypoctiKrokoveKonec;
    private javax.swing.JButton jButtonCestaNastav;
    private javax.swing.JButton jButtonDijKrok;
    private javax.swing.JButton jButtonDijKrokKonec;
    private javax.swing.JButton jButtonDijKrokTimerKonec;
    private javax.swing.JButton jButtonDijVypKonec;
    private javax.swing.JButton jButtonDijVypocti;
    private javax.swing.JButton jButtonDijVypoctiKrokove;
    private javax.swing.JButton jButtonMaticeIncidenci;
    private javax.swing.JButton jButtonNacti;
    private javax.swing.JButton jButtonNactiZeSouboru;
    private javax.swing.JButton jButtonSmaz;
    private javax.swing.JButton jButtonUloz;
    private javax.swing.JButton jButtonUlozAs;
    private javax.swing.JButton jButtonUlozDij;
    /**
     * Both the drawing canvas and the mouse input surface. Vertex positions are stored in its
     * coordinates.
     */
    private javax.swing.JPanel jGrafPanelKresleni;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanelAStar;
    private javax.swing.JPanel jPanelDijsktra;
    private javax.swing.JPanel jPanelGraf;
    /**
     * The selected index decides what paint draws and which algorithm object the tab listener
     * builds.
     */
    private javax.swing.JTabbedPane jTabbedMenu;
    /**
     * Name of the end vertex, read by jButtonCestaNastavActionPerformed. jTextFieldCestaStart
     * holds the start's name.
     */
    private javax.swing.JTextField jTextFieldCestaKonec;
    private javax.swing.JTextField jTextFieldCestaStart;
}
