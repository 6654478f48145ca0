package Graf;

import java.io.Serializable;

/**
 * Edge data: the length of an edge. Graf_2 serializes it together with the graph.
 */
public class Hrana implements IHrana, Serializable {

    private double vzdalenost;

    public Hrana(double vzdalenost){
        this.vzdalenost = vzdalenost;
    }

    @Override
    public double getVzdalenost() {
        return vzdalenost;
    }

    @Override
    public void setVzdalenost(double vzdalenost) {
        this.vzdalenost = vzdalenost;
    }

    @Override
    public int compareTo(Object t) {
        return Double.compare(vzdalenost, ((IHrana)t).getVzdalenost());
    }
}
