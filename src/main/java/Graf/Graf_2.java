/*
 * Wraps a generic graph with points as nodes and weighted edges as edges, passing each graph
 * operation straight to it. It adds saving and loading of that graph as a Java-serialized object
 * in the file graf.ser in the working directory. Loading replaces the inner graph object, so
 * iterators taken before nactiGraf still walk the old graph. Input/output errors while saving or
 * loading are logged rather than thrown to the caller.
 */
package Graf;

import Struktury.AbstrGraf;
import Struktury.IAbstrGraf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Graf_2 implements IGraf {

    /**
     * nactiGraf replaces this whole object, and every other method reads through it.
     */
    private IAbstrGraf<IBod,IHrana> graf;

    public Graf_2(){
        graf = new AbstrGraf<IBod,IHrana>();
    }

    @Override
    public int getMohutnost() {
        return graf.getMohutnost();
    }

    @Override
    public boolean jePrazdny() {
        return graf.jePrazdny();
    }

    @Override
    public void zrus() {
        graf.zrus();
    }

    @Override
    public boolean vlozUzel(IBod prvek) {
        // Passes on the inner graph's own answer, so false means the inner graph refused the node.
        if(graf.vlozUzel(prvek)){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void vlozHranu(IBod prvekA, IBod prvekB, IHrana hrana) {
        graf.vlozHranu(prvekA, prvekB, hrana);
    }

    @Override
    public IBod odeberUzel(IBod prvek) {
        return graf.odeberUzel(prvek);
    }

    @Override
    public IHrana odeberHranu(IBod prvekA, IBod prvekB) {
        return graf.odeberHranu(prvekA, prvekB);
    }

    @Override
    public IBod najdiUzel(IBod prvek) {
        return graf.najdiUzel(prvek);
    }

    @Override
    public IHrana najdiHranu(IBod start, IBod cil) {
        return graf.najdiHranu(start, cil);
    }

    /**
     * The current node and the path ends are held behind the inner graph, so after loading, these
     * calls act on the newly loaded graph.
     */
    @Override
    public void nastavAktualniUzel(IBod prvek) {
        graf.nastavAktualniUzel(prvek);
    }

    @Override
    public void nastavCestu(IBod zacatek, IBod konec) {
        graf.nastavCestu(zacatek, konec);
    }

    @Override
    public IBod zpristupniAktualniUzel() {
        return graf.zpristupniAktualniUzel();
    }

    @Override
    public IBod getPocatek() {
        return graf.getPocatek();
    }

    @Override
    public IBod getKonec() {
        return graf.getKonec();
    }

    @Override
    public Iterator prohlidkaGrafu() {
        return graf.prohlidkaGrafu();
    }

    @Override
    public Iterator prohlidkaNasledniku(IBod prvek) {
        return graf.prohlidkaNasledniku(prvek);
    }

    @Override
    public void ulozGraf(){
        ObjectOutputStream out = null;
        try{
            // Stream umožňující serializaci obsahu grafu do souboru graf.ser
            out = new ObjectOutputStream(new FileOutputStream(new File("graf.ser")));
            
            // Serializovat graf
            out.writeObject(this.graf);    
           
        // Ošetřit případné chyby při souborové vstupně/výstupní operaci
        } catch(FileNotFoundException ex){
            Logger.getLogger(Graf_2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Graf_2.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(Graf_2.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    @Override
    public void nactiGraf(){
        ObjectInputStream in = null;
        FileInputStream soubor = null;
        try{
            // Stream umožňující deserializaci grafu ze souboru
            soubor = new FileInputStream("graf.ser");
            in = new ObjectInputStream(soubor);
            
            // Deserializovat graf
            this.graf = (AbstrGraf<IBod, IHrana>) in.readObject();
            
        // Ošetřit případné chyby při souborové vstupně/výstupní operaci
        } catch (IOException ex) {
            Logger.getLogger(Graf_2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            // ClassNotFoundException is raised when the file names a class that is not on the
            // classpath.
            Logger.getLogger(Graf_2.class.getName()).log(Level.SEVERE, null, ex); 
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                // The file stays open alone when its header could not be read.
                if (soubor != null) {
                    soubor.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(Graf_2.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    @Override
    public IBod getUzel(int pozice) {
        return graf.getUzel(pozice);
    }
}
