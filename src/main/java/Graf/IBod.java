/*
 * A graph point with a name and a position, plus the distance, predecessor and heuristic that a
 * search writes; it is comparable only to Bod.
 */
package Graf;

import java.awt.Point;

public interface IBod extends Comparable<Bod>{
    
    void reset();

    String getNazev();

    Point getPozice();

    double getVzdalenost();

    void setVzdalenost(double vzdalenost);

    void setPredchudce(IBod predchudce);

    IBod getPredchudce();

    double getHeuristika();

    void setHeuristika(double heuristika);

}
