/*
 * Operations of an A* search step: seeding the queue, queue access, relaxing an edge and computing
 * a point's heuristic.
 */
package Dratalio;

import Graf.IBod;

public interface IAstar {
    
    void reset(IBod start, IBod cil);

    public boolean jePrazdna();

    public IBod getNejmesi();

    public IBod showNejmensi();

    public boolean ohodnotNaslednika(IBod start, IBod cil, double vzdalenost);

    public void vypoctiHeuristiku(IBod bod);

}
