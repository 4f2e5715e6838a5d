package pista;

import java.io.IOException;

public class Pista { 
    
     public static void main(String[] args) throws IOException {
        // The frame shows itself in its constructor; closing it exits the program.
        new Frame();//Invocacion a la creacion de un objeto Frame
    }
}
