/*
 * These tests open the track window through Pista.main and find the displayable Frame it created.
 * They then drive it with left-button presses and check the cell values, the on-counter, the
 * teensy port bits and pixels painted into an offscreen 370x620 image. Each test starts from a
 * newly opened window, which cerrar disposes afterwards.
 */
package pista;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//Pruebas de la pista abierta tal como la abre Pista.main (requieren pantalla: xvfb-run).
class FrameTest {
    Frame frame;

    @BeforeEach
    void abrir() throws Exception {
        Pista.main(new String[0]);
        // Pista.main returns nothing, so the window is searched for among all frames, and disposed
        // frames from earlier tests are skipped by isDisplayable.
        for (java.awt.Frame f : java.awt.Frame.getFrames()) {
            if (f instanceof Frame && f.isDisplayable()) frame = (Frame) f;
        }
    }

    @AfterEach
    void cerrar() {
        frame.dispose();
    }

    void press(int x, int y) {
        // The press is dispatched straight to the frame in frame coordinates, with no modifiers.
        frame.dispatchEvent(new MouseEvent(frame, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    BufferedImage pintar() {
        BufferedImage img = new BufferedImage(370, 620, BufferedImage.TYPE_INT_RGB);
        // The frame is painted into an image of the window's own size, so colours can be read at
        // exact pixels.
        frame.paint(img.getGraphics());
        return img;
    }

    @Test
    void abreLaVentana() {
        assertTrue(frame.isVisible());
        assertEquals("Pista", frame.getTitle());
        assertEquals(370, frame.getWidth());
        assertEquals(620, frame.getHeight());
        assertFalse(frame.isResizable());
        assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
        assertEquals(Color.YELLOW.getRGB(), pintar().getRGB(30, 50));
    }

    @Test
    void clicsConLimiteDeTres() {
        // Three distinct cells light up, the fourth press is refused because three are already on,
        // and the last press hits no cell.
        press(30, 50);   // A0
        press(105, 210); // borde: B1, no B0
        press(340, 350); // B7
        press(260, 130); // A6: cuarto, se ignora
        press(200, 450); // fuera de la pista
        assertTrue(frame.sen[0][0].value && frame.sen[2][1].value && frame.sen[3][3].value);
        assertFalse(frame.sen[2][0].value || frame.sen[1][2].value);
        assertEquals(3, frame.oncount);
        // Turning a lit cell off lowers the count to two, so the refused cell can now turn on.
        press(30, 50);   // apaga A0
        press(260, 130); // ahora A6 si enciende
        assertFalse(frame.sen[0][0].value);
        assertTrue(frame.sen[1][2].value);
        assertEquals(Color.RED.getRGB(), pintar().getRGB(200, 130));
    }

    @Test
    void puertosReflejanLasCeldas() {
        int verde = Color.GREEN.getRGB();
        BufferedImage img = pintar();
        for (int j = 0; j < 8; j++) {
            // Before any press, teensyA port B and teensyB port A read all ones, and the other two
            // ports read all zeros.
            assertTrue(frame.teensyA.puertos[1][j] && frame.teensyB.puertos[0][j]);
            assertFalse(frame.teensyA.puertos[0][j] || frame.teensyB.puertos[1][j]);
        }
        // Bit lamps sit 21 pixels apart, from x 17 for teensyA and x 205 for teensyB, with port B
        // on row 571.
        assertEquals(verde, img.getRGB(17 + 2 * 21, 571)); // teensyA puerto B, bit 2
        assertNotEquals(verde, img.getRGB(17 + 2 * 21, 550));
        press(110, 50);  // A1
        press(200, 210); // B2
        img = pintar();
        // Lighting A1 and B2 sets bit 1 in the ports that started at zero and clears bit 2 in the
        // ports that started at one.
        assertTrue(frame.teensyA.puertos[0][1] && frame.teensyB.puertos[1][1]);
        assertFalse(frame.teensyA.puertos[1][2] || frame.teensyB.puertos[0][2]);
        assertEquals(verde, img.getRGB(205 + 21, 571)); // teensyB puerto B, bit 1
        assertNotEquals(verde, img.getRGB(205 + 2 * 21, 550));
    }
}
