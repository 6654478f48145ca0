/*
 * Graph operations over IBod nodes and IHrana edges: adding and removing, lookup, a current node
 * and path ends, iteration over all nodes or over one node's successors, file persistence and
 * access by position.
 */
package Graf;

import java.util.Iterator;

public interface IGraf {

    public boolean jePrazdny();
    public void zrus();
    public int getMohutnost();
    boolean vlozUzel(IBod prvek);
    void vlozHranu(IBod prvekA, IBod prvekB, IHrana hrana);
    IBod odeberUzel(IBod prvek);
    IHrana odeberHranu(IBod prvekA, IBod prvekB);
    IBod najdiUzel(IBod prvek);
    IHrana najdiHranu(IBod start, IBod cil);
    void nastavAktualniUzel(IBod prvek);
    void nastavCestu(IBod zacatek, IBod konec);
    IBod zpristupniAktualniUzel();
    IBod getPocatek();
    IBod getKonec();
    Iterator prohlidkaGrafu();
    Iterator prohlidkaNasledniku(IBod prvek);
    void ulozGraf();
    void nactiGraf();
    IBod getUzel(int pozice);
}
