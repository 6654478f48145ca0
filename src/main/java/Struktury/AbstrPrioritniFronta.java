/*
 * Priority queue that delegates each operation to a java.util.PriorityQueue ordered by the
 * constructor's comparator, so the head is the element that comparator ranks smallest.
 */
package Struktury;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Queue;

public class AbstrPrioritniFronta<E extends Comparable> implements IAbstrPrioritniFronta<E> {

	Comparator cmp;
	private Queue<E> fronta;

	public AbstrPrioritniFronta(Comparator cmp) {

		this.cmp = cmp;
		fronta = new PriorityQueue<E>(1, cmp);
	}
	
@Override 
	public boolean jePrazdna() {
			if (fronta.peek() == null) {
				return true;
			}
			return false;
		}

	@Override
	public void zrus() {
		fronta.clear();
	}

	@Override
	public void vlozPrvek(E prvek) {
		fronta.add(prvek);
	}

	@Override
	public E odeberPrvek() {
		// On an empty queue Queue.remove throws NoSuchElementException, whereas zpristupniPrvek
		// returns null.
		return fronta.remove();
	}

	@Override
	public E zpristupniPrvek() {
		return fronta.peek();
	}

	@Override
	public Iterator it() {

		// PriorityQueue iterators follow no particular order, not priority order.
		return fronta.iterator();
	}
}
