// Stand-in for Chronicle's API and its sign-in, for running the driver on this machine
// (stubs/server). On loopback it plays:
//  - the sign-in: the service-account key's token_uri, which takes the JWT-bearer grant and
//    issues a random access token;
//  - the HTTP dataplane: POST {"query": sql} to any other path, answered as JSON in the shape of
//    the driver's ExecuteQueryResponse;
//  - the gRPC API: chronicle.backstory.v1.ConnectorService over TLS (StandInConnectorService).
// Queries run on an embedded DuckDB (SqlEngine). At start it writes into a folder a
// service-account key made with a fresh RSA key, and a trust store holding its self-signed
// certificate for localhost; nothing of either is committed.
package chronicle.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.NettyServerBuilder;
import io.netty.handler.ssl.SslContextBuilder;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/** Starts the stand-in: {@code ChronicleStandIn <folder> [httpPort] [grpcPort]}. */
public final class ChronicleStandIn {

  public static final String TRUST_STORE_PASSWORD = "changeit";
  private static final String JWT_BEARER = "urn:ietf:params:oauth:grant-type:jwt-bearer";
  private static final String PATH = "/v1alpha/projects/stand-in/locations/us/instances/stand-in";

  private final SecureRandom random = new SecureRandom();
  private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
  private final Gson gson = new Gson();
  private final SqlEngine engine;
  private final HttpServer httpServer;
  private final Server grpcServer;
  private final Path keyFile;
  private final Path trustStore;

  private ChronicleStandIn(Path folder, int httpPort, int grpcPort)
      throws IOException, GeneralSecurityException, OperatorCreationException, SQLException {
    engine = new SqlEngine();
    InetAddress loopback = InetAddress.getLoopbackAddress();
    httpServer = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
    httpServer.createContext("/token", this::token);
    httpServer.createContext("/", this::dataplane);
    httpServer.start();

    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    KeyPair tlsKey = generator.generateKeyPair();
    X509Certificate certificate = selfSignedForLocalhost(tlsKey);
    grpcServer =
        NettyServerBuilder.forAddress(new InetSocketAddress(loopback, grpcPort))
            .sslContext(
                GrpcSslContexts.configure(
                        SslContextBuilder.forServer(tlsKey.getPrivate(), certificate))
                    .build())
            .addService(
                ServerInterceptors.intercept(new StandInConnectorService(engine), bearerCheck()))
            .build()
            .start();

    Files.createDirectories(folder);
    trustStore = folder.resolve("truststore.p12").toAbsolutePath();
    KeyStore store = KeyStore.getInstance("PKCS12");
    store.load(null, null);
    store.setCertificateEntry("chronicle-stand-in", certificate);
    try (OutputStream out = Files.newOutputStream(trustStore)) {
      store.store(out, TRUST_STORE_PASSWORD.toCharArray());
    }
    keyFile = folder.resolve("service-account.json").toAbsolutePath();
    Files.writeString(keyFile, serviceAccountKey(generator.generateKeyPair()));
  }

  /** Starts the stand-in on the given ports (0: a free one), writing its files into folder. */
  public static ChronicleStandIn start(Path folder, int httpPort, int grpcPort) throws Exception {
    return new ChronicleStandIn(folder, httpPort, grpcPort);
  }

  public static void main(String[] args) throws Exception {
    if (args.length < 1) {
      System.err.println("usage: ChronicleStandIn <folder> [httpPort] [grpcPort]");
      System.exit(2);
    }
    ChronicleStandIn standIn =
        start(
            Path.of(args[0]),
            args.length > 1 ? Integer.parseInt(args[1]) : 0,
            args.length > 2 ? Integer.parseInt(args[2]) : 0);
    System.out.println("Chronicle stand-in on loopback");
    System.out.println("HTTP mode URL: " + standIn.httpModeUrl());
    System.out.println("gRPC mode URL: " + standIn.grpcModeUrl());
    System.out.println("Service-account key: " + standIn.keyFile());
    System.out.println(
        "gRPC trust store flags: -Djavax.net.ssl.trustStore=" + standIn.trustStore()
            + " -Djavax.net.ssl.trustStorePassword=" + TRUST_STORE_PASSWORD);
    standIn.grpcServer.awaitTermination();
  }

  public String httpModeUrl() {
    return "jdbc:f1:http://localhost:" + httpServer.getAddress().getPort() + PATH
        + "/sdlConnectors:execute?mode=http";
  }

  public String grpcModeUrl() {
    return "jdbc:f1:https://localhost:" + grpcServer.getPort() + PATH;
  }

  public Path keyFile() {
    return keyFile;
  }

  public Path trustStore() {
    return trustStore;
  }

  public void stop() {
    grpcServer.shutdownNow();
    httpServer.stop(0);
  }

  private String serviceAccountKey(KeyPair key) {
    Map<String, String> json = new HashMap<>();
    json.put("type", "service_account");
    json.put("project_id", "stand-in");
    json.put("private_key_id", randomHex(20));
    json.put(
        "private_key",
        "-----BEGIN PRIVATE KEY-----\n"
            + Base64.getMimeEncoder(64, new byte[] {'\n'})
                .encodeToString(key.getPrivate().getEncoded())
            + "\n-----END PRIVATE KEY-----\n");
    json.put("client_email", "stand-in@stand-in.iam.gserviceaccount.com");
    json.put("client_id", "1");
    json.put("token_uri", "http://localhost:" + httpServer.getAddress().getPort() + "/token");
    return gson.toJson(json);
  }

  private static X509Certificate selfSignedForLocalhost(KeyPair key)
      throws GeneralSecurityException, IOException, OperatorCreationException {
    X500Name name = new X500Name("CN=localhost");
    Instant now = Instant.now();
    JcaX509v3CertificateBuilder builder =
        new JcaX509v3CertificateBuilder(
            name,
            BigInteger.valueOf(now.toEpochMilli()),
            Date.from(now.minus(Duration.ofDays(1))),
            Date.from(now.plus(Duration.ofDays(365))),
            name,
            key.getPublic());
    builder.addExtension(
        Extension.subjectAlternativeName,
        false,
        new GeneralNames(new GeneralName(GeneralName.dNSName, "localhost")));
    return new JcaX509CertificateConverter()
        .getCertificate(
            builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
  }

  private String randomHex(int length) {
    byte[] bytes = new byte[length];
    random.nextBytes(bytes);
    return HexFormat.of().formatHex(bytes);
  }

  private boolean isIssued(String authorization) {
    return authorization != null
        && authorization.startsWith("Bearer ")
        && issuedTokens.contains(authorization.substring("Bearer ".length()));
  }

  private ServerInterceptor bearerCheck() {
    Metadata.Key<String> authorization =
        Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    return new ServerInterceptor() {
      @Override
      public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(
          ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        if (!isIssued(headers.get(authorization))) {
          call.close(Status.UNAUTHENTICATED.withDescription("No valid bearer token"), new Metadata());
          return new ServerCall.Listener<ReqT>() {};
        }
        return next.startCall(call, headers);
      }
    };
  }

  private void token(HttpExchange exchange) throws IOException {
    Map<String, String> form = new HashMap<>();
    for (String pair : body(exchange).split("&")) {
      String[] nameValue = pair.split("=", 2);
      if (nameValue.length == 2) {
        form.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
      }
    }
    JsonObject answer = new JsonObject();
    if (!JWT_BEARER.equals(form.get("grant_type")) || form.getOrDefault("assertion", "").isEmpty()) {
      answer.addProperty("error", "unsupported_grant_type");
      send(exchange, 400, answer.toString());
      return;
    }
    String token = randomHex(24);
    issuedTokens.add(token);
    answer.addProperty("access_token", token);
    answer.addProperty("token_type", "Bearer");
    answer.addProperty("expires_in", 3600);
    send(exchange, 200, answer.toString());
  }

  private void dataplane(HttpExchange exchange) throws IOException {
    if (!isIssued(exchange.getRequestHeaders().getFirst("Authorization"))) {
      send(exchange, 401, error(401, "UNAUTHENTICATED", "No valid bearer token"));
      return;
    }
    SqlEngine.Result result;
    try {
      JsonObject request = gson.fromJson(body(exchange), JsonObject.class);
      result = engine.run(request.get("query").getAsString());
    } catch (SQLException | RuntimeException e) {
      send(exchange, 400, error(400, "INVALID_ARGUMENT", e.getMessage()));
      return;
    }
    List<Map<String, Object>> columns = new ArrayList<>();
    for (int i = 0; i < result.names().size(); i++) {
      columns.add(Map.of("name", result.names().get(i), "datatype", result.types().get(i).name()));
    }
    List<Map<String, Object>> rows = new ArrayList<>();
    result.rows().forEach(row -> rows.add(Map.of("columnsValue", row)));
    send(exchange, 200, gson.toJson(Map.of("columnsMetadata", columns, "queryResults", rows)));
  }

  private String error(int code, String status, String message) {
    return gson.toJson(
        Map.of("error", Map.of("code", code, "status", status, "message", String.valueOf(message))));
  }

  private static String body(HttpExchange exchange) throws IOException {
    return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
  }

  private static void send(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
