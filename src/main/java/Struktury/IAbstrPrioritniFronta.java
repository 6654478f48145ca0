package Struktury;

import java.util.Iterator;

/**
 * Priority comes from the implementation's ordering. In AbstrPrioritniFronta that is the supplied
 * comparator, whose least element comes first.
 */
public interface IAbstrPrioritniFronta<E extends Comparable> {

	/** Vrátí true, pokud je fronta prázdná, jinak false */
	public boolean jePrazdna();

	/** Vyprázdní frontu */
	public void zrus();

	/**
	 * Vloží prvek <code>prvek</code> do prioritní fronty.
	 */
	public void vlozPrvek(E prvek);

	/**
	 * Odebere a vrátí prvek s nejvyšší prioritou.
	 */
	public E odeberPrvek();

	/** Vrátí prvek s nejvyšší prioritou bez odebrání, u prázdné fronty null */
	public E zpristupniPrvek();

	/** Vytvoří a vrátí jednocestný iterátor struktury */
	public Iterator it();

}
