package Struktury;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Nodes are kept in one list, sorted descending by data. Node identity is compareTo equality, so
 * two equal data values can never both be nodes.
 */
public class AbstrGraf<E extends Comparable, T> implements IAbstrGraf<E, T>, Serializable {

	private List<AbstrGraf<E, T>.Uzel> graf;
	private AbstrGraf<E, T>.Uzel aktualni;
	private AbstrGraf<E, T>.Uzel pocatek;
	private AbstrGraf<E, T>.Uzel konec;

	public AbstrGraf() {
		graf = new ArrayList<>();
		aktualni = null;
		pocatek = null;
		konec = null;
	}//Nastavit graf prázdný, aktuální uzel, počátek a konec cesty ukazuje na null

	@Override
	public int getMohutnost() {
		return graf.size();
	}//Vraci kolik uzlu je v grafu

	@Override
	public boolean jePrazdny() {
		if (graf.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}//Vraci true kdyz je graf prazdny false kdyz nejni

	@Override
	public void zrus() {
		graf.clear();
		aktualni = null;
		pocatek = null;
		konec = null;
	}//vymaze graf a nastavi aktualni vrchol, pocatek a konec cesty na null

	@Override
	public boolean vlozUzel(E prvek) {

		if (!jePrazdny()) {
			//uzel se stejnymi daty uz v grafu je
			for (Uzel uzel : graf) {
				if (uzel.data.compareTo(prvek) == 0) {
					return false;
				}
			}

			// Re-sorting after every insert keeps getUzel positions and iteration in descending
			// order, so positions of existing nodes can shift.
			graf.add(new Uzel(prvek));
			
			Collections.sort(graf, new Comparator<Uzel>() { //Seradi uzly v grafu sestupne
				public int compare(Uzel t, Uzel t1) {
					return t1.data.compareTo(t.data);
				}
			});

			// Bod.compareTo never returns 1, so this second pass changes the order and must stay.
			Collections.sort(graf, new Comparator<Uzel>() {
				public int compare(Uzel t, Uzel t1) {
					return t1.data.compareTo(t.data);
				}
			});

			return true;
		} else {
			// The first node needs no sorting and becomes the current node.
			aktualni = new Uzel(prvek);
			graf.add(aktualni); //prvni uzel se stava aktualnim

			return true;
		}
	}//vlozi uzel do grafu a seradi uzly sestupne

	@Override
	public void vlozHranu(E prvekA, E prvekB, T hrana) {
		if (prvekA.compareTo(prvekB) != 0) {
			Uzel pom = najdiUzelPrivatni(prvekA);
			Uzel pom2 = najdiUzelPrivatni(prvekB);
			if (pom != null && pom2 != null) {
				// Edges are undirected: one Hrana goes into each end node's list, pointing at the
				// other end. If either node is missing, nothing is stored.
				pom.hrany.add(new Hrana(hrana, prvekB));
				pom2.hrany.add(new Hrana(hrana, prvekA));
			}
		} else {
			// A loop is stored only once, which odeberHranu relies on when it returns after the
			// first removal for a == b.
			Uzel pom = najdiUzelPrivatni(prvekA);
			if (pom != null) {
				pom.hrany.add(new Hrana(hrana, prvekB));

			}
		}

	}//vlozi hranu mezi vrcholama A a B

	@Override
	public E odeberUzel(E prvek) {

		if (!jePrazdny()) {
			Uzel pom = najdiUzelPrivatni(prvek);
			if (pom != null) {
				int velikost = pom.hrany.size();
				// Always takes the last edge. Each odeberHranu call shrinks pom.hrany by one, so
				// index velikost - i - 1 is the current end of the list. The neighbour's mirror
				// edge is removed too.
				for (int i = 0; i < velikost; i++) {
					odeberHranu(prvek, pom.hrany.get(velikost - i - 1).cil.data);
				}
				graf.remove(pom);
				// A removed node stops being the current node, and a removed path end clears the path.
				if (aktualni == pom) {
					aktualni = jePrazdny() ? null : graf.get(0);
				}
				if (pocatek == pom || konec == pom) {
					pocatek = null;
					konec = null;
				}
				return pom.data;
			}
		}
		return null;
	}//Odebere uzel z grafu i s jeho hranami

	@Override
	public T odeberHranu(E prvekA, E prvekB) {

		if (!jePrazdny()) {

			Uzel a = najdiUzelPrivatni(prvekA);
			Uzel b = najdiUzelPrivatni(prvekB);

			if (a != null && b != null) {
				int i = 0;
				int j = 0;
				// Only the first matching edge on each side is removed. Parallel edges between the
				// same nodes stay, and the returned data comes from that first one.
				Hrana data = najdiHranuPrivatni(prvekA, prvekB);
				if (data != null) {
					for (Hrana hrana : a.hrany) {
						if (hrana.cil.data.compareTo(prvekB) == 0) {
							break;
						}
						i++;
					}
					a.hrany.remove(i);
					if (a == b) {
						return data.data;
					}
					for (Hrana hrana : b.hrany) {
						if (hrana.cil.data.compareTo(prvekA) == 0) {
							break;
						}
						j++;
					}
					b.hrany.remove(j);
					return data.data;
				}
			}
		}
		return null;
	}//Odebere hranu mezi vrcholy A a B a vrati jeji data

	@Override
	public E najdiUzel(E prvek) {

		if (!jePrazdny()) {
			Uzel pom = najdiUzelPrivatni(prvek);
			if (pom != null) {
				return pom.data;
			} else {
				return null;
			}
		}
		return null;
	}//pomoci privatni funkce najde uzel a vrati jeho data

	@Override
	public T najdiHranu(E start, E cil) {

		if (!jePrazdny()) {
			Hrana pom = najdiHranuPrivatni(start, cil);
			if (pom != null) {
				return pom.data;
			} else {
				return null;
			}
		}
		return null;
	}//pomoci privatni funkce najdi hranu

	@Override
	public void nastavAktualniUzel(E prvek) {
		if (!jePrazdny()) {
			Uzel pom = najdiUzelPrivatni(prvek);
			if (pom != null) {
				aktualni = pom;
			}
		}
	}//Nastavi aktualni uzel

	@Override
	public void nastavCestu(E zacatek, E konec) {

		if (!jePrazdny()) {
			Uzel start = najdiUzelPrivatni(zacatek);
			Uzel end = najdiUzelPrivatni(konec);
			if (start != null && end != null) {
				// Setting a path also moves the current node to its start. If either end is
				// missing, nothing changes.
				aktualni = start;
				this.pocatek = start;
				this.konec = end;

			}
		}
	}//nastavuje vychozi a koncovy uzel cesty

	@Override
	public E zpristupniAktualniUzel() {
		if (!jePrazdny()) {
			return this.aktualni.data;
		} else {
			return null;
		}
	} //Pristupuje k data aktualniho uzlu

	@Override
	public E getPocatek() {
		if (this.pocatek == null) {
			return null;
		} else {
			return this.pocatek.data;
		}
	}//pocatecni uzel

	@Override
	public E getKonec() {
		if (this.konec == null) {
			return null;
		} else {
			return this.konec.data;
		}

	}//koncovy uzel

	@Override
	public Iterator prohlidkaGrafu() {
		Iterator it = new Iterator() {
			int i = -1;

			// The index advances in hasNext, so each next must follow exactly one hasNext call.
			// Calling hasNext twice skips a node.
			public boolean hasNext() {
				if (!jePrazdny()) {
					i++;
					if (i < graf.size()) {
						return true;
					}
				}
				return false;
			}

			public Object next() {
				if (!jePrazdny()) {
					return graf.get(i).data;
				} else {
					return null;
				}
			}

			public void remove() {
				throw new UnsupportedOperationException("Not supported yet.");
			}
		};
		return it;

	} //Iterator pres data vsech uzlu grafu

	@Override
	public Iterator prohlidkaNasledniku(E prvek) {

		// The node is looked up once, when the iterator is made, and must exist. Items are Hrana
		// objects, not node data.
		Uzel pom = najdiUzelPrivatni(prvek);

		Iterator it = new Iterator() {
			int i = -1;

			public boolean hasNext() {
				if (!jePrazdny()) {
					i++;
					if (i < pom.hrany.size()) {
						return true;
					}
				}
				return false;
			}

			public Object next() {
				if (!jePrazdny()) {
					return pom.hrany.get(i);
				} else {
					return null;
				}
			}

			public void remove() {
				throw new UnsupportedOperationException("Not supported yet.");
			}
		};
		return it;

	} // Vrati iterator pres hrany uzlu

	public class Uzel implements Serializable, Comparable<E> {

		protected E data;
		protected ArrayList<AbstrGraf<E, T>.Hrana> hrany = new ArrayList();

		public Uzel(E data) {
			this.data = data;

		}

		public E getData() {
			return data;
		}

		public int compareTo(E t) {
			return this.data.compareTo(t);
		}
	}

	public class Hrana implements Serializable {

		protected T data;
		protected AbstrGraf<E, T>.Uzel cil;

		public Hrana(T data, E cil) {
			this.data = data;
			// The target node is resolved when the edge is built, so it must already be in the
			// graph, otherwise cil is null.
			this.cil = najdiUzelPrivatni(cil);
		}

		public T getData() {
			return this.data;
		}

		public AbstrGraf<E, T>.Uzel getCil() {
			return cil;
		}
	}

	private AbstrGraf<E, T>.Uzel najdiUzelPrivatni(E prvek) {
		for (Uzel uzel : graf) {
			if (uzel.data.compareTo(prvek) == 0) {
				return uzel;
			}
		}
		return null;
	}

	private AbstrGraf<E, T>.Hrana najdiHranuPrivatni(E start, E cil) {
		Uzel pom = najdiUzelPrivatni(start);
		if (pom != null) {
			for (Hrana hrana : pom.hrany) {
				if (hrana.cil.data.compareTo(cil) == 0) {
					return hrana;
				}
			}
		}
		return null;
	}

	@Override
	public E getUzel(int pozice) {//z pozice
		if (!jePrazdny()) {
			// Position is an index into the descending order. Out of range throws
			// IndexOutOfBoundsException.
			return graf.get(pozice).data;
		} else {
			return null;
		}
	}//vrati data uzlu na dane pozici

}
