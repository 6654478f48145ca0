/*
 * An edge that carries a settable length and is comparable without a type argument.
 */
package Graf;

public interface IHrana extends Comparable{

    public double getVzdalenost();
    public void setVzdalenost(double vzdalenost);

}
