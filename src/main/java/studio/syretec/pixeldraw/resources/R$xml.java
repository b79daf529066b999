package studio.syretec.pixeldraw.resources;

/**
 * Resource ids of the XML resources (res/xml/*.xml).
 */
public final class R$xml {

    /**
     * Private constructor prevents instantiation; the class only holds constants.
     */
    private R$xml() {}

    /**
     * Id of res/xml/network_security_config.xml.
     */
    public static final int network_security_config = 0x7f0e0000;
}
