/*
 * Keeps the state of an A* search: a priority queue of points ranked by their distance from the
 * start plus an estimate of the distance that remains. The constructor or reset seeds the queue
 * with the start. getNejmesi then yields the best point, vypoctiHeuristiku fills in a point's
 * estimate toward cil, and ohodnotNaslednika lowers a neighbour's distance, records its
 * predecessor and queues it.
 */
package Dratalio;

import Graf.IBod;

import Struktury.AbstrPrioritniFronta;
import Struktury.IAbstrPrioritniFronta;

import java.awt.Point;
import java.util.Comparator;

public class Astar implements IAstar {

    IAbstrPrioritniFronta<IBod> body;
    IBod start;
    IBod cil;

    public Astar(IBod start, IBod cil){
        body = new AbstrPrioritniFronta<IBod>(new ComparatorDleVzdalenostiHeurist());
        this.start = start;
        this.cil = cil;
        start.setVzdalenost(0);
        start.setHeuristika(0);
        // The start is its own predecessor, which marks where a backward walk along the path ends.
        start.setPredchudce(start);
        body.vlozPrvek(start);
    }

    @Override
    public void reset(IBod start, IBod cil){
        // A fresh queue forgets the previous search, but the points keep the values already stored
        // in them.
        body = new AbstrPrioritniFronta<IBod>(new ComparatorDleVzdalenostiHeurist());
        this.start = start;
        this.cil = cil;
        start.setVzdalenost(0);
        start.setHeuristika(0);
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
            // For example, with start at 4 and an edge of 3, cil is updated only if it holds more
            // than 7. Without an improvement, true still means that points remain in the queue.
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


    private class ComparatorDleVzdalenostiHeurist implements Comparator<IBod> {

        @Override
        public int compare(IBod t, IBod t1) {
            if(t.getVzdalenost()+t.getHeuristika() > t1.getVzdalenost()+t1.getHeuristika())
                return 1;
            else if(t.getVzdalenost()+t.getHeuristika() == t1.getVzdalenost()+t1.getHeuristika())
                return 0;
            else return -1;
        }
    }

    @Override
    public void vypoctiHeuristiku(IBod bod) {
        Point s = bod.getPozice();
        Point k = cil.getPozice();
        // This is the straight-line distance to cil, so (0,0) to (3,4) gives 5.
        bod.setHeuristika(Math.sqrt(((s.x - k.x)*(s.x - k.x))+(s.y - k.y)*(s.y - k.y)));
    }

}
