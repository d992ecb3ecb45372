/*
 * Start command: the server replacement on a free loopback port, then the MIDlet in
 * MicroEmulator's window. The client's fixed address reaches the stub through the JVM's HTTP
 * proxy settings. Closing the emulator ends the JVM and with it the stub.
 */
package stubs;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        StubServer stub = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        System.out.println("stub server on 127.0.0.1:" + stub.port());
        org.microemu.app.Main.main(new String[] {"control.MainController"});
    }
}
