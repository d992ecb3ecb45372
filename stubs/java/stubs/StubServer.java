/*
 * Stand-in for the jobs board's server (GetData.aspx and ImageViewer.aspx), written from the
 * client's requests and parsers. It keeps industries, jobs, candidates, plans and help topics in
 * memory, seeded from stub-data.txt, and computes each reply from them: filters, pages, stored
 * posts. The licence check always refuses, the purchase answers unpaid unless a test calls
 * setPaid, and every image is a blank PNG.
 */
package stubs;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class StubServer {
    /** Rows in one page of a list reply. */
    public static final int PAGE_SIZE = 5;

    private static volatile boolean paid;
    /** The last GetData.aspx request, for the tests to see what the client asked. */
    public static volatile String lastRequest;

    private final HttpServer server;
    private final Map<Integer, String> industries = new LinkedHashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<String[]> plans = new ArrayList<>();
    private final Map<String, String[]> help = new HashMap<>();
    private int nextOrder;
    private int nextId = 100;
    private byte[] blankImage;

    /** A job (employer's post) or a candidate (job seeker's profile). */
    private static final class Post {
        int id, order, industry, province, district;
        boolean job, active = true;
        String title, contact, description, account;
    }

    private StubServer(int port) throws Exception {
        loadData();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a loopback port; 0 picks a free one. */
    public static StubServer start(int port) throws Exception {
        return new StubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Only a test's own call switches the billing stand-in to paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    private void loadData() throws Exception {
        InputStream in = StubServer.class.getResourceAsStream("/stub-data.txt");
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.startsWith("#") || line.trim().isEmpty()) {
                continue;
            }
            String[] f = line.split("::");
            switch (f[0]) {
                case "industry":
                    industries.put(Integer.valueOf(f[1]), f[2]);
                    break;
                case "job":
                case "candidate":
                    Post post = new Post();
                    post.job = f[0].equals("job");
                    post.id = Integer.parseInt(f[1]);
                    post.industry = Integer.parseInt(f[2]);
                    post.province = Integer.parseInt(f[3]);
                    post.district = Integer.parseInt(f[4]);
                    post.title = f[5];
                    post.contact = f[6];
                    post.description = f[7];
                    post.account = "";
                    post.order = nextOrder++;
                    posts.add(post);
                    break;
                case "plan":
                    plans.add(Arrays.copyOfRange(f, 1, 4));
                    break;
                case "help":
                    help.put(f[1], Arrays.copyOfRange(f, 2, f.length));
                    break;
                default:
                    break;
            }
        }
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        blankImage = png.toByteArray();
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        byte[] body;
        try {
            if (exchange.getRequestURI().getPath().endsWith("ImageViewer.aspx")) {
                body = blankImage; // the ad-image stand-in
            } else {
                String request = new String(readAll(exchange.getRequestBody()), "UTF-8");
                lastRequest = request;
                Map<String, String> params = new HashMap<>();
                for (String pair : request.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
                String reply;
                synchronized (this) {
                    reply = reply(params);
                }
                if ("1".equals(params.get("al"))) {
                    reply = plain(reply);
                }
                body = reply.getBytes("UTF-8");
            }
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        } catch (RuntimeException e) {
            body = new byte[0];
            exchange.sendResponseHeaders(500, -1);
        }
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        for (int n; (n = in.read(chunk)) != -1; ) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    private String reply(Map<String, String> p) {
        int page = number(p.get("i"));
        switch (number(p.get("op"))) {
            case 22:
                return ""; // licence stand-in: no new id is ever given
            case 23:
            case 24:
                return "2"; // licence stand-in: always refused
            case 7:
                return paid ? "1" : "0"; // billing stand-in
            case 18: {
                StringBuilder reply = new StringBuilder("plans");
                for (String[] plan : plans) {
                    reply.append("::").append(String.join("::", plan));
                }
                return reply.toString();
            }
            case 9:
                return industryList(null);
            case 2:
                return industryList(ids(p.get("id")));
            case 13:
                return page(find(true, 0, null, 0, ""), page);
            case 1:
                return page(find(true, number(p.get("c")), one(p.get("p")), number(p.get("di")), p.get("k")), page);
            case 10:
                return page(find(true, number(p.get("c")), ids(p.get("p")), 0, ""), page);
            case 12:
                return page(find(false, 0, null, 0, ""), page);
            case 4:
                return page(find(false, number(p.get("c")), one(p.get("p")), number(p.get("di")), p.get("k")), page);
            case 11:
                return page(find(false, number(p.get("c")), ids(p.get("p")), 0, ""), page);
            case 8: {
                Post job = post(number(p.get("id")), true);
                return job == null ? "" : job.title + "::" + job.district + "::" + job.province + "::" + job.contact
                        + "::x::" + job.description;
            }
            case 5: {
                Post candidate = post(number(p.get("id")), false);
                return candidate == null ? "" : candidate.title + "::" + industries.get(candidate.industry) + "::"
                        + candidate.district + "::" + candidate.province + "::" + candidate.contact + "::x::"
                        + candidate.description;
            }
            case 3:
            case 6:
                return store(p.get("op").equals("6"), p);
            case 19:
                return ownPosts(p.get("ac"), page);
            case 25:
            case 21: {
                Post post = post(number(p.get("id")), "2".equals(p.get("type")));
                if (post == null || !post.active || !post.account.equals(p.get("ac"))) {
                    return "0";
                }
                if (p.get("op").equals("21")) {
                    post.active = false;
                } else {
                    post.order = nextOrder++;
                }
                return "1";
            }
            case 17: {
                String[] topic = help.get(p.get("ch"));
                return topic == null ? "" : "x$$" + String.join("::", topic);
            }
            default:
                return "0";
        }
    }

    private String industryList(List<Integer> wanted) {
        StringBuilder reply = new StringBuilder();
        for (Map.Entry<Integer, String> industry : industries.entrySet()) {
            if (wanted == null || wanted.contains(industry.getKey())) {
                reply.append(reply.length() > 0 ? "$$" : "").append(industry.getKey()).append("::").append(industry.getValue());
            }
        }
        return reply.toString();
    }

    /** Active posts of one kind, newest first; 0, an empty list or an empty keyword match any. */
    private List<Post> find(boolean jobs, int industry, List<Integer> provinces, int district, String keyword) {
        List<Post> found = new ArrayList<>();
        String word = keyword == null ? "" : plain(keyword).trim().toLowerCase();
        for (Post post : posts) {
            if (post.active && post.job == jobs
                    && (industry == 0 || post.industry == industry)
                    && (provinces == null || provinces.isEmpty() || provinces.contains(post.province))
                    && (district == 0 || post.district == district)
                    && (word.isEmpty() || plain(post.title + " " + post.description).toLowerCase().contains(word))) {
                found.add(post);
            }
        }
        found.sort((a, b) -> b.order - a.order);
        return found;
    }

    /** "pages$$id::title::subtitle::value..." with the industry name as the job's title. */
    private String page(List<Post> found, int page) {
        StringBuilder reply = new StringBuilder();
        reply.append((found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        for (int i = page * PAGE_SIZE; i < found.size() && i < (page + 1) * PAGE_SIZE; i++) {
            Post post = found.get(i);
            String industry = industries.get(post.industry);
            reply.append("$$").append(post.id).append("::");
            if (post.job) {
                reply.append(industry).append("::").append(post.description).append("::").append(post.title);
            } else {
                reply.append(post.title).append("::").append(post.description).append("::").append(industry);
            }
        }
        return reply.toString();
    }

    private String ownPosts(String account, int page) {
        List<Post> own = new ArrayList<>();
        for (Post post : posts) {
            if (post.active && post.account.equals(account)) {
                own.add(post);
            }
        }
        own.sort((a, b) -> b.order - a.order);
        StringBuilder reply = new StringBuilder();
        reply.append((own.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        for (int i = page * PAGE_SIZE; i < own.size() && i < (page + 1) * PAGE_SIZE; i++) {
            Post post = own.get(i);
            reply.append("$$").append(post.id).append("::").append(post.title).append("::").append(post.description)
                    .append("::").append(industries.get(post.industry)).append("::").append(post.job ? "2" : "1");
        }
        return reply.toString();
    }

    /** op=3 (profile) or op=6 (job); "0" when a required value is missing. */
    private String store(boolean job, Map<String, String> p) {
        String contact = p.getOrDefault("ph", "").trim();
        String description = p.getOrDefault("de", "").trim();
        if (number(p.get("c")) == 0 || number(p.get("p")) == 0 || contact.isEmpty() || description.isEmpty()) {
            return "0";
        }
        Post post = new Post();
        post.job = job;
        post.id = nextId++;
        post.order = nextOrder++;
        post.industry = number(p.get("c"));
        post.province = number(p.get("p"));
        post.district = number(p.get("di"));
        String name = p.getOrDefault("n", "").trim();
        post.title = job || name.isEmpty() ? description : name;
        post.contact = contact;
        post.description = description;
        post.account = p.getOrDefault("ac", "");
        posts.add(post);
        return String.valueOf(post.id);
    }

    private Post post(int id, boolean job) {
        for (Post post : posts) {
            if (post.id == id && post.job == job) {
                return post;
            }
        }
        return null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static List<Integer> one(String id) {
        return number(id) == 0 ? null : Arrays.asList(number(id));
    }

    private static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<>();
        for (String id : (list == null ? "" : list).split(",")) {
            if (number(id) != 0) {
                ids.add(number(id));
            }
        }
        return ids;
    }

    /** The text without Vietnamese accents, as the client's plain mode shows it. */
    static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replace('đ', 'd').replace('Đ', 'D');
    }
}
