/*
 * Holds one named point on a plane together with the search data that the path algorithms write
 * into it: distance from the start, heuristic estimate and predecessor. reset restores the
 * unreached state so the same point can serve a new search.
 */
package Graf;

import java.awt.Point;
import java.io.Serializable;

public class Bod implements IBod, Serializable {

    private String nazev;

    private Point pozice;

    double vzdalenost;
    double heuristika;

    IBod predchudce;

    public Bod(String nazev, Point pozice){
        this.nazev = nazev;
        this.pozice = pozice;
        // Integer.MAX_VALUE marks a point that has not been reached, and toString hides the
        // distance while it still holds this value.
        vzdalenost = Integer.MAX_VALUE;
        heuristika = 0;
        predchudce = null;
    }

    @Override
    public void reset(){
        vzdalenost = Integer.MAX_VALUE;
        heuristika = 0;
        predchudce = null;
    }

    @Override
    public String getNazev() {
        return nazev;
    }

    @Override
    public Point getPozice() {
        return pozice;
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
    public IBod getPredchudce() {
        return predchudce;
    }

    @Override
    public void setPredchudce(IBod predchudce) {
        this.predchudce = predchudce;
    }

    @Override
    public double getHeuristika() {
        return heuristika;
    }

    @Override
    public void setHeuristika(double heuristika) {
        this.heuristika = heuristika;
    }

    @Override
    public int compareTo(Bod t) {
        // Returns only 0 or -1. With a named argument, 0 means the names are equal. With an
        // unnamed one, 0 means both coordinates lie strictly within 20 of the argument's, so
        // (100,100) against (115,90) gives 0 but against (120,100) gives -1.
        if(t.nazev != null){
            if(nazev.compareTo(t.nazev)==0)return 0;
        }else{
            int tolerance =20;
            if(this.pozice.x<t.pozice.x+tolerance && this.pozice.x>t.pozice.x-tolerance
                    && this.pozice.y<t.pozice.y+tolerance && this.pozice.y>t.pozice.y-tolerance)
                return 0;
        }
        return -1;
    }

    @Override
    public String toString(){
        // For example, point A reached at 7 through B with heuristic 2.6 prints as "A 7.0 (B)
        // [3]".
        String retVal = nazev;
        
        if(vzdalenost != Integer.MAX_VALUE)
            retVal+=" "+vzdalenost;
        if(predchudce != null)
            retVal+=" ("+predchudce.getNazev()+")";
        if(heuristika != 0 )
            retVal+=" ["+Math.round(heuristika)+"]";
        return retVal;
    }
    
}
