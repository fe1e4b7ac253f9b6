/*
 * Declares QTm and a nested Source interface whose qSq yields an Idj.
 */
package unnamed;

public interface Idj {
    oat QTm();

    interface Source {
        Idj qSq();
    }
}
