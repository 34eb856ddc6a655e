package app.scale.ble;

/**
 * Advertising record of a scanned device; modelData holds the four model bytes (protocol, type,
 * subtype, vendor) that VTModelIdentifier reads, or null when the record carries none.
 */
public class ScanRecord {

    private final byte[] modelData;

    public ScanRecord(byte[] modelData) {
        this.modelData = modelData;
    }

    public byte[] getModelData() {
        return modelData;
    }
}
