package pista;

import java.awt.Rectangle;

//Clase en la cual a traves de un objeto se alberga el valor del sensado de cada bozeto (True o False) y se delimitan los limites del sensor.
public class senso extends Rectangle{
    /**
     * Starts false; the Rectangle bounds are what the click test checks.
     */
    boolean value=false;//Bandera que indica el valor del sensor
    
    senso(int x, int y, int width, int height){
        super(x,y,width,height);       
    }
}
