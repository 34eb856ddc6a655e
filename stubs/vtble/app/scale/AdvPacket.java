// Stand-in for the scale SDK's advertising structure (app.scale.AdvPacket; vendor code, no file holds
// it): one structure of a scan record, holding its data bytes.
package app.scale;

public class AdvPacket {

    private final byte[] data;

    public AdvPacket(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
