package Struktury;

import java.util.Iterator;

public interface IAbstrGraf<E extends Comparable, T> {

	/**
	 * Vrací true, je-li graf prázdný.
	 */
	public boolean jePrazdny();

	/**
	 * Zruší graf.
	 */

	public void zrus();

	/**
	 * Vrací mohutnost grafu.
	 */
	public int getMohutnost();

	/**
	 * Vloží uzel <code>prvek</code> do grafu a seřadi. Vrací true, je-li
	 * úspěšně vložen, jinak false (operace není vykonána).
	 */
	public boolean vlozUzel(E prvek);

	/**
	 * Edges are undirected. If either node is missing, the call does nothing.
	 */
	public void vlozHranu(E prvekA, E prvekB, T hrana);

	public E odeberUzel(E prvek);

	/**
	 * Returns the removed edge's data, or null when there is no such edge.
	 */
	public T odeberHranu(E prvekA, E prvekB);

	public E najdiUzel(E prvek);

	public T najdiHranu(E start, E konec);

	/**
	 * Nastaví v grafu aktuální uzel. Pokud uzel není v grafu, aktuální uzel
	 * se nemění.
	 */
	public void nastavAktualniUzel(E prvek);

	public void nastavCestu(E zacatek, E konec);

	/**
	 * Vrací data aktuálního uzlu, u prázdného grafu null.
	 */
	public E zpristupniAktualniUzel();

	/**
	 * Vrací data počátečního uzlu cesty nebo null.
	 */
	public E getPocatek();

	/**
	 * Vrací data koncového uzlu cesty nebo null.
	 */
	public E getKonec();

	/**
	 * Vrací iterátor přes data uzlů grafu.
	 */
	public Iterator prohlidkaGrafu();

	/**
	 * Vrací iterátor přes hrany uzlu <code>prvek</code>.
	 */
	public Iterator prohlidkaNasledniku(E prvek);
	
	/**
	 * Position counts in the graph's descending node order.
	 */
	public E getUzel(int pozice);

}
