// Stand-in for the app's REST server / S3 storage: an in-process HTTPS server (JDK HttpsServer) on
// 127.0.0.1 with a self-signed certificate made at start. /v1/... is the REST API (ApiHandler),
// /course-host/... the Lilac course host (CourseHandler), every other path the S3-like object store
// (S3Handler). start() also makes this JVM trust the certificate (trust store system properties plus
// the default SSLContext), so the app's own OkHttp/TLS code connects unchanged; pointApp(context)
// stores the host the way the app does (RestServerAPI.setHost, preference "user_host" =
// "127.0.0.1:<port>"), and the same host in the S3 and course host settings. Where the app's own
// server names lead here (the hosts file that -Djdk.net.hosts.file names, see README), the
// certificate names them too, so a stand-in on port 443 answers as those servers.
package com.bm.android.thermometer.stub.server;

import android.content.Context;

import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.business.AWSStorage;
import com.bm.android.thermometer.network.RestServerAPI;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {

    private static final char[] PASSWORD = "stub-server".toCharArray();

    private final ResourceStore store = new ResourceStore();
    private final Accounts accounts = new Accounts(store);
    private final ApiHandler api = new ApiHandler(this, store, accounts);
    private final S3Handler s3 = new S3Handler();
    private final CourseHandler course = new CourseHandler(store, api);
    private HttpsServer server;
    private ExecutorService executor;
    private SelfSignedCertificate certificate;

    /**
     * One certificate for every server of this class loader, so an OkHttpClient the app built
     * while an earlier server ran still trusts a server started later.
     */
    private static SelfSignedCertificate shared;

    private static synchronized SelfSignedCertificate sharedCertificate() throws GeneralSecurityException {
        if (shared == null) {
            shared = SelfSignedCertificate.create(hostNames());
        }
        return shared;
    }

    /** localhost and each name of this JVM's hosts file (-Djdk.net.hosts.file), which leads it to this machine. */
    private static Set<String> hostNames() throws GeneralSecurityException {
        Set<String> names = new LinkedHashSet<>(Collections.singleton("localhost"));
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts != null) {
            try {
                for (String line : Files.readAllLines(Paths.get(hosts))) {
                    String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
                    names.addAll(Arrays.asList(fields).subList(1, fields.length));
                }
            } catch (IOException e) {
                throw new GeneralSecurityException("cannot read the hosts file " + hosts, e);
            }
        }
        return names;
    }

    /** Starts on a free port of 127.0.0.1 and makes this JVM trust the server's certificate. */
    public synchronized StubServer start() throws IOException {
        return start(0);
    }

    public synchronized StubServer start(int port) throws IOException {
        if (server != null) {
            return this;
        }
        try {
            certificate = sharedCertificate();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setKeyEntry("stub-server", certificate.privateKey, PASSWORD,
                    new Certificate[]{certificate.certificate});
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, PASSWORD);
            SSLContext serverContext = SSLContext.getInstance("TLS", tlsProvider());
            serverContext.init(keyManagers.getKeyManagers(), null, null);

            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot make the stand-in server's certificate", e);
        }
        server.createContext("/v1/", api);
        server.createContext("/course-host/", course);
        server.createContext("/", s3);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        Endpoints.gets(); // read before the app asks, so no answer waits for it
        server.start();
        trustInThisJvm();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** "127.0.0.1:<port>": the value the app keeps as its host (preference "user_host"). */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** "https://127.0.0.1:<port>/v1", the app's RestServerAPI.HOST once pointed here. */
    public String baseUrl() {
        return "https://" + host() + "/v1";
    }

    /** The URL of an S3 object of this server, "https://127.0.0.1:<port>/<bucket>/<key>". */
    public String s3Url(String bucket, String key) {
        return "https://" + host() + "/" + bucket + "/" + key;
    }

    public X509Certificate certificate() {
        return certificate.certificate;
    }

    /**
     * Points the app at this server: RestServerAPI.getInstance().setHost(context, "127.0.0.1:<port>"),
     * which stores the preference "user_host" and sets RestServerAPI.HOST to baseUrl(); the S3
     * uploads' setting AWSStorage.S3_HOST ("s3_host") gets the same host, and the Lilac course SDK's
     * "key_course_host" (its preferences "landador_course") this server's /course-host/.
     */
    public void pointApp(Context context) {
        RestServerAPI.getInstance().setHost(context, host());
        SharePrefsNoCacheUtil.getInstance().setString(AWSStorage.S3_HOST, host());
        context.getSharedPreferences("landador_course", Context.MODE_PRIVATE).edit()
                .putString("key_course_host", "https://" + host() + "/course-host/").apply();
    }

    /**
     * Makes the JVM trust this server: a PKCS12 trust store holding the JDK's CA certificates
     * and this server's certificate becomes javax.net.ssl.trustStore (read by every
     * TrustManagerFactory initialised with a null KeyStore, which is what OkHttp does), and an
     * SSLContext trusting it becomes the default SSLContext and HttpsURLConnection factory.
     */
    public synchronized void trustInThisJvm() throws IOException {
        try {
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            trustStore.load(null, null);
            // A trust store written by an earlier start (another class loader's certificate
            // stays trusted), else the JDK's CA certificates.
            String current = System.getProperty("javax.net.ssl.trustStore");
            File cacerts = current != null && new File(current).getName().startsWith("stub-server-trust")
                    ? new File(current) : new File(System.getProperty("java.home"), "lib/security/cacerts");
            if (cacerts.isFile()) {
                KeyStore jdk = KeyStore.getInstance(cacerts.getName().endsWith(".p12") ? "PKCS12" : KeyStore.getDefaultType());
                try (InputStream in = new FileInputStream(cacerts)) {
                    jdk.load(in, cacerts.getName().endsWith(".p12") ? PASSWORD : null);
                }
                for (Enumeration<String> aliases = jdk.aliases(); aliases.hasMoreElements(); ) {
                    String alias = aliases.nextElement();
                    if (jdk.isCertificateEntry(alias)) {
                        trustStore.setCertificateEntry(alias, jdk.getCertificate(alias));
                    }
                }
            }
            trustStore.setCertificateEntry("stub-server-" + Integer.toHexString(certificate.certificate.hashCode()),
                    certificate.certificate);
            File file = File.createTempFile("stub-server-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trustStore.store(out, PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));

            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            trustManagers.init(trustStore);
            SSLContext context = SSLContext.getInstance("TLS", tlsProvider());
            context.init(null, trustManagers.getTrustManagers(), null);
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot trust the stand-in server's certificate", e);
        }
    }

    /**
     * Conscrypt when it is installed (Robolectric installs it as the first security provider;
     * the JDK's own TLS engine then fails in that JVM, as Conscrypt cannot handle the JDK's
     * binary-field EC curves), otherwise the JDK's SunJSSE.
     */
    private static Provider tlsProvider() {
        Provider conscrypt = Security.getProvider("Conscrypt");
        return conscrypt != null ? conscrypt : Security.getProvider("SunJSSE");
    }

    // ---- the test's side ----

    /**
     * Stores the answer the real server would compute (predictions, analyses, catalogue, courses,
     * articles, S3 and upload configuration...) for "METHOD path"; the path is below /v1, without
     * the query, e.g. preload("GET", "period_info/10001/1002/detail", json). A path ending in "*"
     * answers every path starting with the part before it.
     */
    public void preload(String method, String path, String json) {
        store.preload(method, path, JsonParser.parseString(json));
    }

    /** The code the server "sent" by SMS ("countryCode", phone) or null. */
    public Integer smsCode(int countryCode, long phoneNo) {
        return accounts.code(countryCode + ":" + phoneNo);
    }

    /** The code the server "sent" by e-mail, or null. */
    public Integer emailCode(String email) {
        return accounts.code("email:" + email.toLowerCase());
    }

    /** The JSON stored at a path below /v1 (e.g. "temperature/10001", "body_status/10001"), or null. */
    public String stored(String path) {
        synchronized (store) { // the server's threads change it under this lock
            JsonElement element = store.get(path);
            return element == null ? null : element.toString();
        }
    }

    /** Every stored path with its JSON. */
    public Map<String, String> storedAll() {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : store.snapshot().entrySet()) {
            result.put(entry.getKey(), entry.getValue().toString());
        }
        return result;
    }

    /** The user of an account as the server keeps it (JSON), or null. */
    public String account(int userId) {
        Accounts.Account account = accounts.byId(userId);
        if (account == null) {
            return null;
        }
        synchronized (account) { // the server's threads change it under this lock
            return account.user.toString();
        }
    }

    /** The app information of an account as the server keeps it (JSON: language, theme, push ids...), or null. */
    public String userAppInfo(int userId) {
        Accounts.Account account = accounts.byId(userId);
        if (account == null) {
            return null;
        }
        synchronized (account) {
            return account.userAppInfo.toString();
        }
    }

    /** Ids of all accounts. */
    public List<Integer> accountIds() {
        List<Integer> ids = new java.util.ArrayList<>();
        for (Accounts.Account account : accounts.all()) {
            ids.add(account.id);
        }
        return Collections.unmodifiableList(ids);
    }

    /** The bytes stored under "bucket/key" by an S3 PUT, or null. */
    public byte[] s3Object(String bucketAndKey) {
        S3Handler.StoredObject object = s3.get(bucketAndKey);
        return object == null ? null : object.bytes.clone();
    }

    /** "bucket/key" of every object stored by an S3 PUT, in order. */
    public List<String> s3Keys() {
        return new java.util.ArrayList<>(s3.all().keySet());
    }

    /** "METHOD path" of every REST request so far, in order. */
    public List<String> requests() {
        return api.log();
    }
}
