/*
 * Draws a 4×4 grid of clickable cells and two rows of port indicators for each of two teensey
 * boards. A mouse press toggles the cell under the pointer, with at most three cells on at once,
 * and then asks for a repaint. paint redraws the cells and copies their states into both teensey
 * port arrays. It then draws those ports as circles, so the port state is rebuilt from the cells
 * on every repaint.
 */
package pista;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;

//Frame que representa la visualizacion de la pista a traves de un canvas, hereda de JFrame e implementa de MouseListener,
public class Frame extends JFrame implements MouseListener {
    /**
     * Indexed [row][column]. Each entry is an 80-pixel square whose value flag is toggled by
     * mousePressed and read by paint.
     */
    senso[][] sen;//Matriz de sensores
    boolean bor[];//Arreglo de banderas 
    teensey teensyA;//Objeto del teensey A
    teensey teensyB;//Objeto del teensey B
    /**
     * Number of cells currently on. mousePressed keeps it between 0 and 3.
     */
    int oncount=0;//Contador de bozetos encendidos
    Container cc = getContentPane();
    
    
//Metodo constructor de la clase Frame
    public Frame() {
        cc.setLayout(null);
        cc.setBackground(Color.white);
        addMouseListener(this);
        sen = new senso[4][4];
        teensyA=new teensey();
        teensyB=new teensey();
        int x, y;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) { 
                // Cell (i,j) starts at x=25+80j, y=45+80i, so sen[1][2] covers x 185–264 and y
                // 125–204. paint and mousePressed rely on the same grid.
                x=25+j*80;
                y=45+i*80;
                sen[i][j] = new senso(x, y, 80, 80);                               
            }

        }
        setSize(370, 620);
        setVisible(true);
        setResizable(false);
        setTitle("Pista");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLocationRelativeTo(null);

    }

//Metodo paint que repinta la interfaz cuando se activa el metodo
    public void paint(Graphics g) {
        super.paint(g);
        int x, y;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {                
                if (sen[i][j].value) {
                    g.setColor(Color.red);
                } else {
                    g.setColor(Color.YELLOW);
                }
                x=25+j*80;
                y=45+i*80;
                g.fillRect(x,y, 80, 80);
            }

        }
        // Bits are numbered row by row. Cells in rows 0–1 become A0–A7, and at bit 8 the count
        // wraps to B0–B7 for rows 2–3, so sen[2][1] is B1.
        int bit=0;
        String letra="A";
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                g.setColor(Color.GRAY);
                g.drawRect(25+i*80, 45+j*80, 80, 80);
                g.setColor(Color.DARK_GRAY);
                if (bit==8){
                    bit=0;
                    letra="B";
                }
                // A bits are copied unchanged into port 0 of teensyA and port 1 of teensyB. B bits
                // go to the opposite ports inverted, so an on cell B1 sets teensyA.puertos[1][1]
                // to false.
                if (letra.equals("A")){
                    teensyA.puertos[0][bit]=sen[i][j].value;
                    teensyB.puertos[1][bit]=sen[i][j].value;
                }else{
                    teensyA.puertos[1][bit]=!sen[i][j].value;
                    teensyB.puertos[0][bit]=!sen[i][j].value;
                }                
                g.drawString(letra+bit,60+j*80, 85+i*80);
                bit++;
            }        
        }
        
        // This runs after the port arrays are filled above, so the circles match this paint call.
        // Row i is port i and column j is bit j, with a filled green circle for true.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 8; j++) {
                g.setColor(Color.DARK_GRAY);
                g.drawString("Puerto A",7,535);
                g.drawString("Puerto B",7,595);
                g.drawString("Puerto A",315,535);
                g.drawString("Puerto B",315,595);
                
                g.drawString("TEENSEY A", 7,500);
                g.drawString("TEENSEY B", 295,500);
                if(teensyA.puertos[i][j]){
                    g.setColor(Color.green);
                    g.fillOval(7+j*21,540+i*21,20,20);
                }else{
                    g.setColor(Color.DARK_GRAY);
                    g.drawOval(7+j*21,540+i*21,20,20);
                }
                if(teensyB.puertos[i][j]){
                    g.setColor(Color.green);
                    g.fillOval(195+j*21,540+i*21,20,20);
                }else{
                     g.setColor(Color.DARK_GRAY);
                     g.drawOval(195+j*21,540+i*21,20,20);
                }
            }
        }
        
        
        
    }

    @Override
    public void mouseClicked(MouseEvent e) {

    }

    //Metodo que reconoce los clics en ciertas coordenadas del frame y cambia ek valor de ese bozeto, tambien limita a tres la cantidad de bozetos por generacion.
    @Override
    public void mousePressed(MouseEvent e) {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {                
              // The right and bottom bounds are exclusive, so a click on a shared edge falls in
              // only one of the abutting cells.
              if(sen[i][j].getX()<=e.getX() && sen[i][j].getY()<=e.getY() && sen[i][j].getX()+80>e.getX() && sen[i][j].getY()+80>e.getY()){
                  
                  // Turning a cell off is always allowed, but turning one on is ignored once three
                  // are on. This keeps oncount equal to the number of true cells.
                  if (sen[i][j].value){
                      oncount--;
                      sen[i][j].value=!sen[i][j].value;          
                  }else {
                      if(oncount<3){
                        oncount++;
                        sen[i][j].value=!sen[i][j].value;
                      }                    
                  }               
                  
              } 
            }                       
        }
        
        // The repaint also recomputes the teensey ports, which are written only inside paint.
        repaint();

    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }
}
