/*
 * Operations of a Dijkstra search step: seeding the queue, taking the nearest point and relaxing
 * an edge.
 */
package Dratalio;

import Graf.IBod;

public interface IDijkstra {
    
    void reset(IBod start, IBod cil);

    public boolean jePrazdna();

    public IBod getNejmesi();

    public IBod showNejmensi();

    public boolean ohodnotNaslednika(IBod start, IBod cil, double vzdalenost);

}
