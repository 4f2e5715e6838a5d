package pista;

//Clase que alberga los dos puertos de 8 bits (Puerto A y Puerto B) de una tarjeta teensey.
public class teensey {
    boolean arg[][]=new boolean[2][8];//Matriz de bits: arg[puerto][bit]
}
