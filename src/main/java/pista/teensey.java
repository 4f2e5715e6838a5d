/*
 * Two 8-bit ports, A and B, held as boolean bits.
 */
package pista;

//Clase que alberga los dos puertos de 8 bits (Puerto A y Puerto B) de una tarjeta teensey.
public class teensey {
    boolean puertos[][]=new boolean[2][8];//Matriz de bits: puertos[puerto][bit]
}
