/*
 * Stand-in for the remote servers the plug-in talks to; it is not the real code search server.
 * One small HTTPS server on 127.0.0.1 serves both hosts the code names:
 *  - the SOAP endpoint of the table u_code_search_table_1 (getRecords and get), whose records are
 *    the files of the data tree <data>/<repo>/<project>/...;
 *  - each repository of the data tree as a Git repository over Git's dumb HTTP protocol, at
 *    /<repo>.git (branch master), built with the git command at start.
 * Both require the HTTP Basic credentials it is started with. Start it with stubs/run.sh.
 *
 * Arguments: <data dir> <work dir> <keystore.p12> <keystore password> <user> <password> <port>
 */

import com.draritra.codesearch.soap.generated.file.Get;
import com.draritra.codesearch.soap.generated.file.GetRecords;
import com.draritra.codesearch.soap.generated.file.GetRecordsResponse;
import com.draritra.codesearch.soap.generated.file.GetRecordsResponse.GetRecordsResult;
import com.draritra.codesearch.soap.generated.file.GetResponse;
import com.draritra.codesearch.soap.generated.file.InsertMultiple;
import com.draritra.codesearch.soap.generated.file.InsertMultipleResponse;
import com.draritra.codesearch.soap.generated.file.ObjectFactory;
import com.draritra.codesearch.soap.generated.file.ServiceNowSoap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.Holder;

public class CodeTableServer {

    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args[0]);
        Path work = Paths.get(args[1]).toAbsolutePath();
        List<Map<String, String>> records = readRecords(data);
        Map<String, Path> repositories = buildRepositories(data, work.resolve("git"));

        char[] keyPassword = args[3].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[2])) {
            keyStore.load(in, keyPassword);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, keyPassword);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        SSLServerSocket server = (SSLServerSocket) ssl.getServerSocketFactory()
                .createServerSocket(Integer.parseInt(args[6]), 50, InetAddress.getByName("127.0.0.1"));
        String credentials = "Basic " + Base64.getEncoder()
                .encodeToString((args[4] + ":" + args[5]).getBytes(StandardCharsets.UTF_8));
        TableService table = new TableService(records);
        System.out.println("Serving " + records.size() + " records and repositories " + repositories.keySet()
                + " on https://127.0.0.1:" + args[6]);
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket, credentials, table, repositories)).start();
        }
    }

    /**
     * HTTP/1.1 on one connection: the SOAP endpoint at any path naming u_code_search_table_1_list.do
     * (the client may send "//u_code_search_table_1_list.do"), the repositories at /<repo>.git/.
     */
    static void serve(Socket socket, String credentials, TableService table, Map<String, Path> repositories) {
        try (Socket s = socket; InputStream in = new BufferedInputStream(s.getInputStream());
                OutputStream out = new BufferedOutputStream(s.getOutputStream())) {
            String requestLine;
            // Request bodies are read by Content-Length only, so a chunked body, which HTTP/1.1
            // allows, is not decoded; a Connection: close header is also ignored, and the loop
            // runs until an empty request line or the end of the stream.
            while ((requestLine = readLine(in)) != null && !requestLine.isEmpty()) {
                Map<String, String> headers = new HashMap<>();
                for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                    int colon = line.indexOf(':');
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
                byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                String path = requestLine.split(" ")[1].replaceFirst("\\?.*$", "");
                // The header must equal the expected value character for character, so a scheme
                // written as "basic" is refused, although HTTP treats authentication scheme names
                // case-insensitively.
                if (!credentials.equals(headers.get("authorization"))) {
                    respond(out, "401 Unauthorized", "text/plain", "WWW-Authenticate: Basic realm=\"codesearch\"\r\n",
                            "Unauthorized".getBytes(StandardCharsets.UTF_8));
                } else if (path.endsWith("/u_code_search_table_1_list.do")) {
                    ByteArrayOutputStream reply = new ByteArrayOutputStream();
                    String status = table.handle(body, headers.get("content-type"), reply);
                    respond(out, status, "text/xml; charset=utf-8", "", reply.toByteArray());
                } else {
                    serveFile(out, path, repositories);
                }
                out.flush();
            }
        } catch (Exception e) {
            System.err.println("Connection ended: " + e);
        }
    }

    static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) {
                return line.length() == 0 ? null : line.toString();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    static void respond(OutputStream out, String status, String type, String extraHeaders, byte[] body) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\n" + extraHeaders + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
    }

    /** One record a file of <data>/<repo>/<project>/..., its sys_id derived from its path. */
    static List<Map<String, String>> readRecords(Path data) throws Exception {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(data)) {
            files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        List<Map<String, String>> records = new ArrayList<>();
        Pattern javaPackage = Pattern.compile("^package\\s+([\\w.]+);", Pattern.MULTILINE);
        for (Path file : files) {
            Path relative = data.relativize(file);
            if (relative.getNameCount() < 3) {
                continue;
            }
            String path = relative.toString().replace('\\', '/');
            String name = file.getFileName().toString();
            String content = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Matcher pkg = javaPackage.matcher(content);
            Map<String, String> record = new HashMap<>();
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(path.getBytes(StandardCharsets.UTF_8));
            record.put("sys_id", String.format("%040x", new BigInteger(1, digest)).substring(0, 32));
            record.put("u_repo_name", relative.getName(0).toString());
            record.put("u_project_name", relative.getName(1).toString());
            record.put("u_file_name", name);
            record.put("u_file_path", path);
            record.put("u_file_extension", name.substring(name.lastIndexOf('.') + 1));
            record.put("u_file_package", pkg.find() ? pkg.group(1) : "");
            record.put("u_file_content", content);
            records.add(record);
        }
        return records;
    }

    /** A bare repository a top folder of the data tree, made servable over dumb HTTP. */
    static Map<String, Path> buildRepositories(Path data, Path gitDir) throws Exception {
        Map<String, Path> repositories = new TreeMap<>();
        List<Path> repos;
        try (Stream<Path> list = Files.list(data)) {
            repos = list.filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path repo : repos) {
            String name = repo.getFileName().toString();
            Path tree = gitDir.resolve(name);
            Path bare = gitDir.resolve(name + ".git");
            delete(tree);
            delete(bare);
            Files.createDirectories(tree);
            try (Stream<Path> walk = Files.walk(repo)) {
                for (Path source : (Iterable<Path>) walk::iterator) {
                    Path target = tree.resolve(repo.relativize(source).toString());
                    if (Files.isDirectory(source)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(source, target);
                    }
                }
            }
            git(tree, "init", "-q", "-b", "master");
            git(tree, "add", "-A");
            git(tree, "-c", "user.name=codesearch", "-c", "user.email=codesearch@git.example",
                    "commit", "-q", "-m", "Import " + name);
            git(gitDir, "clone", "-q", "--bare", tree.toString(), bare.toString());
            git(bare, "update-server-info");
            repositories.put(name, bare);
        }
        return repositories;
    }

    static void git(Path dir, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("git"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(dir.toFile()).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IOException("git " + String.join(" ", args) + " failed in " + dir);
        }
    }

    static void delete(Path path) throws IOException {
        if (Files.exists(path)) {
            try (Stream<Path> walk = Files.walk(path)) {
                for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
    }

    /** Static files of a bare repository, as Git's dumb HTTP protocol reads them. */
    static void serveFile(OutputStream out, String path, Map<String, Path> repositories) throws IOException {
        // Every file goes out as text/plain, and the query string was dropped when the request was
        // parsed, so a Git client that asks for info/refs?service=... to use the smart protocol
        // gets the plain ref list and falls back to the dumb protocol.
        String[] parts = path.replaceFirst("^/+", "").split("/", 2);
        Path bare = repositories.get(parts[0].replaceFirst("\\.git$", ""));
        Path file = bare == null || parts.length < 2 ? null : bare.resolve(parts[1]).normalize();
        if (file == null || !file.startsWith(bare) || !Files.isRegularFile(file)) {
            respond(out, "404 Not Found", "text/plain", "", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            respond(out, "200 OK", "text/plain", "", Files.readAllBytes(file));
        }
    }

    /** The table's SOAP port: the operations the client calls read the records. */
    static class TableService implements ServiceNowSoap {

        private final List<Map<String, String>> fRecords;
        private final JAXBContext fContext;

        TableService(List<Map<String, String>> records) throws JAXBException {
            fRecords = records;
            fContext = JAXBContext.newInstance(ObjectFactory.class);
        }

        /** Reads a SOAP 1.1 request of getRecords or get, writes its response or a fault. */
        String handle(byte[] request, String contentType, OutputStream reply) throws Exception {
            MimeHeaders mime = new MimeHeaders();
            mime.addHeader("Content-Type", contentType);
            MessageFactory factory = MessageFactory.newInstance();
            SOAPMessage response = factory.createMessage();
            try {
                SOAPMessage message = factory.createMessage(mime, new ByteArrayInputStream(request));
                Object call = fContext.createUnmarshaller().unmarshal(message.getSOAPBody().extractContentAsDocument());
                Object result;
                if (call instanceof GetRecords) {
                    GetRecords r = (GetRecords) call;
                    GetRecordsResponse records = new GetRecordsResponse();
                    // Only encodedQuery, limit, orderBy and excludeColumns are passed on; the real
                    // table service also filters on the column arguments and honours firstRow,
                    // lastRow, orderByDesc and useView, all of which this stub ignores.
                    records.getGetRecordsResult().addAll(getRecords(null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, r.getEncodedQuery(), r.getLimit(), null, null,
                            r.getOrderBy(), null, r.getExcludeColumns()));
                    result = records;
                } else if (call instanceof Get) {
                    Holder<String> sysId = new Holder<>(((Get) call).getSysId());
                    List<Holder<String>> columns = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        columns.add(new Holder<>());
                    }
                    get(sysId, null, null, null, null, null, null, columns.get(0), columns.get(1), columns.get(2),
                            columns.get(3), columns.get(4), columns.get(5), columns.get(6));
                    GetResponse record = new GetResponse();
                    record.setSysId(sysId.value);
                    record.setUFileContent(columns.get(0).value);
                    record.setUFileExtension(columns.get(1).value);
                    record.setUFileName(columns.get(2).value);
                    record.setUFilePackage(columns.get(3).value);
                    record.setUFilePath(columns.get(4).value);
                    record.setUProjectName(columns.get(5).value);
                    record.setURepoName(columns.get(6).value);
                    result = record;
                } else {
                    // Unlike the real table service, this stub answers only getRecords and get;
                    // any other operation that reaches this point throws and is answered with a
                    // SOAP fault and status 500.
                    throw new UnsupportedOperationException(call.getClass().getSimpleName());
                }
                fContext.createMarshaller().marshal(result, response.getSOAPBody());
                response.writeTo(reply);
                return "200 OK";
            } catch (RuntimeException e) {
                response.getSOAPBody().addFault(new QName("http://schemas.xmlsoap.org/soap/envelope/", "Server"),
                        String.valueOf(e.getMessage()));
                response.writeTo(reply);
                return "500 Internal Server Error";
            }
        }

        @Override
        public List<GetRecordsResult> getRecords(String sysCreatedBy, String sysCreatedOn, String sysId,
                BigInteger sysModCount, String sysUpdatedBy, String sysUpdatedOn, String uFileContent,
                String uFileExtension, String uFileName, String uFilePackage, String uFilePath,
                String uProjectName, String uRepoName, String useView, String encodedQuery, String limit,
                String firstRow, String lastRow, String orderBy, String orderByDesc, String excludeColumns) {
            List<Map<String, String>> matches = new ArrayList<>();
            for (Map<String, String> record : fRecords) {
                if (matches(record, encodedQuery)) {
                    matches.add(record);
                }
            }
            if (orderBy != null && !orderBy.isEmpty()) {
                Comparator<Map<String, String>> order = null;
                for (String column : orderBy.split(",")) {
                    Comparator<Map<String, String>> byColumn = Comparator.comparing(r -> r.getOrDefault(column.trim(), ""));
                    order = order == null ? byColumn : order.thenComparing(byColumn);
                }
                matches.sort(order);
            }
            if (limit != null && !limit.isEmpty() && matches.size() > Integer.parseInt(limit)) {
                matches = matches.subList(0, Integer.parseInt(limit));
            }
            List<String> excluded = excludeColumns == null ? new ArrayList<>() : Arrays.asList(excludeColumns.split(","));
            List<GetRecordsResult> results = new ArrayList<>();
            for (Map<String, String> record : matches) {
                Map<String, String> shown = new HashMap<>(record);
                shown.keySet().removeAll(excluded);
                GetRecordsResult result = new GetRecordsResult();
                result.setSysId(shown.get("sys_id"));
                result.setURepoName(shown.get("u_repo_name"));
                result.setUProjectName(shown.get("u_project_name"));
                result.setUFileName(shown.get("u_file_name"));
                result.setUFilePath(shown.get("u_file_path"));
                result.setUFileExtension(shown.get("u_file_extension"));
                result.setUFilePackage(shown.get("u_file_package"));
                result.setUFileContent(shown.get("u_file_content"));
                results.add(result);
            }
            return results;
        }

        /** Conditions joined by "^": 123TEXTQUERY321=<words> and u_file_contentCONTAINS<text>. */
        static boolean matches(Map<String, String> record, String encodedQuery) {
            if (encodedQuery == null || encodedQuery.isEmpty()) {
                return true;
            }
            String content = record.get("u_file_content").toLowerCase(Locale.ROOT);
            for (String condition : encodedQuery.split("\\^")) {
                if (condition.startsWith("123TEXTQUERY321=")) {
                    for (String word : condition.substring(16).toLowerCase(Locale.ROOT).split("\\s+")) {
                        if (!word.isEmpty() && !content.contains(word)) {
                            return false;
                        }
                    }
                } else if (condition.startsWith("u_file_contentCONTAINS")) {
                    if (!content.contains(condition.substring(22).toLowerCase(Locale.ROOT))) {
                        return false;
                    }
                } else {
                    throw new IllegalArgumentException("Unsupported condition: " + condition);
                }
            }
            return true;
        }

        @Override
        public void get(Holder<String> sysId, String useView, Holder<String> sysCreatedBy,
                Holder<String> sysCreatedOn, Holder<BigInteger> sysModCount, Holder<String> sysUpdatedBy,
                Holder<String> sysUpdatedOn, Holder<String> uFileContent, Holder<String> uFileExtension,
                Holder<String> uFileName, Holder<String> uFilePackage, Holder<String> uFilePath,
                Holder<String> uProjectName, Holder<String> uRepoName) {
            for (Map<String, String> record : fRecords) {
                if (record.get("sys_id").equals(sysId.value)) {
                    uFileContent.value = record.get("u_file_content");
                    uFileExtension.value = record.get("u_file_extension");
                    uFileName.value = record.get("u_file_name");
                    uFilePackage.value = record.get("u_file_package");
                    uFilePath.value = record.get("u_file_path");
                    uProjectName.value = record.get("u_project_name");
                    uRepoName.value = record.get("u_repo_name");
                    return;
                }
            }
            throw new IllegalArgumentException("No record with sys_id " + sysId.value);
        }

        @Override
        public String insert(String uFileContent, String uFileExtension, String uFileName, String uFilePackage,
                String uFilePath, String uProjectName, String uRepoName) {
            // Unlike the real table service, which adds a record, this stub's insert throws
            // UnsupportedOperationException, and so does every operation below it.
            throw new UnsupportedOperationException("insert");
        }

        @Override
        public void update(Holder<String> sysId, String uFileContent, String uFileExtension, String uFileName,
                String uFilePackage, String uFilePath, String uProjectName, String uRepoName) {
            throw new UnsupportedOperationException("update");
        }

        @Override
        public String deleteMultiple(String sysCreatedBy, String sysCreatedOn, String sysId, BigInteger sysModCount,
                String sysUpdatedBy, String sysUpdatedOn, String uFileContent, String uFileExtension,
                String uFileName, String uFilePackage, String uFilePath, String uProjectName, String uRepoName) {
            throw new UnsupportedOperationException("deleteMultiple");
        }

        @Override
        public void getKeys(String sysCreatedBy, String sysCreatedOn, BigInteger sysModCount, String sysUpdatedBy,
                String sysUpdatedOn, String uFileContent, String uFileExtension, String uFileName,
                String uFilePackage, String uFilePath, String uProjectName, String uRepoName, String useView,
                String encodedQuery, String limit, String firstRow, String lastRow, Holder<List<String>> sysId,
                Holder<String> count) {
            throw new UnsupportedOperationException("getKeys");
        }

        @Override
        public String deleteRecord(String sysId) {
            throw new UnsupportedOperationException("deleteRecord");
        }

        @Override
        public List<InsertMultipleResponse.InsertResponse> insertMultiple(List<InsertMultiple.Record> record) {
            throw new UnsupportedOperationException("insertMultiple");
        }
    }
}
