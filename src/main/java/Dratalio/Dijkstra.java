/*
 * Keeps the state of a Dijkstra search: a priority queue of points ranked by the distance stored
 * in each point. The constructor or reset puts the start in at distance 0. getNejmesi removes the
 * nearest point, and ohodnotNaslednika lowers a neighbour's distance, sets its predecessor and
 * queues it.
 */
package Dratalio;

import Graf.IBod;

import Struktury.AbstrPrioritniFronta;
import Struktury.IAbstrPrioritniFronta;

import java.util.Comparator;

public class Dijkstra implements IDijkstra {

    IAbstrPrioritniFronta<IBod> body;

    IBod start;
    IBod cil;

    public Dijkstra(IBod start, IBod cil){
        body = new AbstrPrioritniFronta<IBod>(new ComparatorDleVzdalenosti());
        this.start = start;
        this.cil = cil;
        start.setVzdalenost(0);
        start.setPredchudce(start);
        body.vlozPrvek(start);
    }

    @Override
    public void reset(IBod start, IBod cil){
        // Replacing the queue drops any points left over from an earlier search.
        body = new AbstrPrioritniFronta<IBod>(new ComparatorDleVzdalenosti());
        this.start = start;
        this.cil = cil;
        start.setVzdalenost(0);
        start.setPredchudce(start);
        body.vlozPrvek(start);
    }
    
    @Override
    public boolean jePrazdna(){
        return body.jePrazdna();
    }

    @Override
    public IBod getNejmesi(){
        if (!body.jePrazdna()){
            return body.odeberPrvek();
        }
        else return null;
    }

    @Override
    public IBod showNejmensi(){
        if (!body.jePrazdna()){
            return body.zpristupniPrvek();
        }
        else return null;
    }

    @Override
    public boolean ohodnotNaslednika(IBod start, IBod cil, double vzdalenost){

        if (start != null){
            // With start at 2 and an edge of 5, a cil at 9 becomes 7 with start as its
            // predecessor. A cil at 6 stays as it is, and the result is then true only while the
            // queue is not empty.
            if (cil.getVzdalenost() > start.getVzdalenost()+vzdalenost) {
                    cil.setVzdalenost(start.getVzdalenost()+vzdalenost);
                    cil.setPredchudce(start);
                    body.vlozPrvek(cil);
                    return true;
                }else{
                    if (!body.jePrazdna())
                        return true;
            }
        }
        return false;
    }


    private class ComparatorDleVzdalenosti implements Comparator<IBod> {

        @Override
        public int compare(IBod t, IBod t1) {
            // Bod starts points at Integer.MAX_VALUE, so points not yet reached rank last.
            if(t.getVzdalenost() > t1.getVzdalenost())
                return 1;
            else if(t.getVzdalenost() == t1.getVzdalenost())
                return 0;
            else return -1;
        }
    }

}
