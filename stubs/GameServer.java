/*
 * A stand-in for the game's server, for local runs and tests.
 *
 * The real server of the card games cannot be had, so this small program answers the pages that
 * ru.solberen.units.GAMES and CARDS0 call at GAMES.PHPPath. It keeps everything in memory while it
 * runs (accounts, per-game account records, world-table results, statistics, DiDs balances) and
 * forgets it when it stops. It only listens on this machine (localhost).
 *
 * Start:   java stubs/GameServer.java 8080
 * The app's default GAMES.PHPPath is http://localhost:8080/ (the "PHPPath" preference changes it).
 *
 * As a licence server it always refuses: the demo answer is "no longer free" (the LicKeyN key, so
 * LicStat 3), online licences read back as all 'N', a licence write is refused, a new account has
 * 0 DiDs, and the licence is quoted at 100 DiDs but a charge (a DiDs write below 0) is refused.
 *
 * Protocol. Every request is a POST of form fields (UTF-8, x-www-form-urlencoded) with the field
 * "act" naming the action. The answer is plain text: the first line is the status ("0" done,
 * "1" unknown nick or wrong password, or nick taken on create, "2" refused), then one line per
 * value, "name=value" with the value URL-encoded (UTF-8). Pages:
 *   users.php      act=create  nick pw email city country1 country2 sex dater r01..r06
 *                  act=read    nick pw          -> nick email city country1 country2 sex dater r01..r06
 *                  act=kol                      -> kol
 *                  act=dids    nick pw          -> dids
 *                  act=savedids nick pw add     -> dids (a bonus; a charge, add below 0, is refused)
 *                  act=lics    nick pw part     -> lics (80 flags; part 1 = ids 1..80, 2 = 81..160)
 *                  act=savelics nick pw part lics  (always refused)
 *   indexcrd*.php  act=read    nick pw game     -> kon konl score rating best sessions r1 r2
 *                  act=save    nick pw game kon konl score rating best sessions r1 r2
 *                  act=place   game rating      -> place
 *                  act=top10   game             -> nickN countryN sexN cityN ratingN, N=1..count
 *   wt.php         act=write   xg tab name country city sex res p6 p7 -> place
 *                  act=kols    xg tab           -> kols
 *                  act=top10   xg tab           -> placeN nickN sexN countryN cityN scoreN, N=1..count
 *   stat.php       act=w1 xg count first | act=w2 xg count name | act=w3 xg s1 s2 s3 s4
 *                  act=read    xg               -> stat1 stat2 stat3 stat4 s1 s2 s3 s4
 *   lic.php        act=demo    keyy keyn        -> demo (the key in force)
 *                  act=pay     key              -> price linkpay linkyandex
 *                  act=adv     key              -> adv
 *   link.php       act=wt | act=stat            -> page
 *   pay.html       a plain page that says no licence is sold here (LinkPay and LinkYandex).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameServer {

  static class Account {
    Map<String, String> Fields = new HashMap<>();
    int DiDs;
  }

  static class Result {
    String Name, Country, City, Sex;
    int Res;
  }

  static class Stats {
    int Runs, Installs, Likes;
    String LastLike = "-";
    int[] S = new int[5];
  }

  static final String[] AcFields = {"nick", "pw", "email", "city", "country1", "country2", "sex", "dater",
      "r01", "r02", "r03", "r04", "r05", "r06"};
  static final String[] GameFields = {"kon", "konl", "score", "rating", "best", "sessions", "r1", "r2"};

  // nick -> account
  static final Map<String, Account> Accounts = new LinkedHashMap<>();
  // game id -> nick -> record
  static final Map<String, Map<String, Map<String, String>>> Games = new HashMap<>();
  // x_g + "/" + tab -> results in the order they came
  static final Map<String, List<Result>> Tables = new HashMap<>();
  // x_g -> statistics
  static final Map<String, Stats> Stat = new HashMap<>();

  public static void main(String[] args) throws IOException {
    int Port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    HttpServer Server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Port), 0);
    Server.createContext("/", GameServer::Handle);
    Server.start();
    System.out.println("GameServer (stand-in) listening on http://localhost:" + Port + "/");
  }

  static void Handle(HttpExchange Ex) throws IOException {
    String Path = Ex.getRequestURI().getPath();
    String Page = Path.substring(Path.lastIndexOf('/') + 1);
    int Code = 200;
    String Answer;
    try {
      if (Page.equals("pay.html")) {
        Answer = "This stand-in of the game's server sells no licences.\n";
      } else {
        Map<String, String> F = Form(Ex);
        synchronized (GameServer.class) {
          Answer = Page(Page, F.getOrDefault("act", ""), F, Ex.getRequestHeaders().getFirst("Host"));
        }
        if (Answer == null) { Code = 404; Answer = "unknown page or action\n"; }
      }
    } catch (RuntimeException E) {
      Code = 400;
      Answer = "bad request: " + E + "\n";
    }
    byte[] Body = Answer.getBytes(StandardCharsets.UTF_8);
    Ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    Ex.sendResponseHeaders(Code, Body.length);
    try (OutputStream O = Ex.getResponseBody()) { O.write(Body); }
  }

  static Map<String, String> Form(HttpExchange Ex) throws IOException {
    ByteArrayOutputStream B = new ByteArrayOutputStream();
    try (InputStream I = Ex.getRequestBody()) { I.transferTo(B); }
    String S = B.toString(StandardCharsets.UTF_8);
    String Q = Ex.getRequestURI().getRawQuery();
    if (Q != null) S = S.isEmpty() ? Q : S + "&" + Q;
    Map<String, String> F = new HashMap<>();
    for (String P : S.split("&")) {
      if (P.isEmpty()) continue;
      int k = P.indexOf('=');
      String N = k < 0 ? P : P.substring(0, k);
      String V = k < 0 ? "" : P.substring(k + 1);
      F.put(URLDecoder.decode(N, StandardCharsets.UTF_8), URLDecoder.decode(V, StandardCharsets.UTF_8));
    }
    return F;
  }

  // Builds an answer: the status line, then name=value lines
  static String Ans(String Status, Object... NV) {
    StringBuilder S = new StringBuilder(Status).append('\n');
    for (int i = 0; i + 1 < NV.length; i += 2)
      S.append(NV[i]).append('=').append(URLEncoder.encode(String.valueOf(NV[i + 1]), StandardCharsets.UTF_8)).append('\n');
    return S.toString();
  }

  static String Page(String Page, String Act, Map<String, String> F, String Host) {
    if (Page.equals("users.php")) return Users(Act, F);
    if (Page.startsWith("indexcrd") && Page.endsWith(".php")) return GameRecords(Act, F);
    if (Page.equals("wt.php")) return WorldTable(Act, F);
    if (Page.equals("stat.php")) return Statistics(Act, F);
    if (Page.equals("lic.php")) return Licence(Act, F, Host);
    if (Page.equals("link.php")) {
      if (Act.equals("wt")) return Ans("0", "page", "wt.php");
      if (Act.equals("stat")) return Ans("0", "page", "stat.php");
    }
    return null;
  }

  // The account of nick when pw matches, else null
  static Account Login(Map<String, String> F) {
    Account A = Accounts.get(F.getOrDefault("nick", ""));
    if (A == null || !A.Fields.get("pw").equals(F.getOrDefault("pw", ""))) return null;
    return A;
  }

  static String Users(String Act, Map<String, String> F) {
    if (Act.equals("create")) {
      String Nick = F.getOrDefault("nick", "");
      if (Nick.isEmpty() || F.getOrDefault("pw", "").isEmpty()) return Ans("2");
      if (Accounts.containsKey(Nick)) return Ans("1");
      Account A = new Account();
      // A new account starts with no DiDs (DiDs is 0), whatever r04 the form sends
      for (String N : AcFields) A.Fields.put(N, F.getOrDefault(N, N.matches("r0[456]") ? "0" : ""));
      Accounts.put(Nick, A);
      return Ans("0");
    }
    if (Act.equals("kol")) return Ans("0", "kol", Accounts.size());
    Account A = Login(F);
    if (A == null) return Ans("1");
    if (Act.equals("read")) {
      List<Object> NV = new ArrayList<>();
      for (String N : AcFields) {
        if (N.equals("pw")) continue;
        NV.add(N);
        NV.add(N.equals("r04") ? String.valueOf(A.DiDs) : A.Fields.get(N));
      }
      return Ans("0", NV.toArray());
    }
    if (Act.equals("dids")) return Ans("0", "dids", A.DiDs);
    if (Act.equals("savedids")) {
      int Add = Integer.parseInt(F.getOrDefault("add", "0"));
      // No licence is sold, so no charge is taken
      if (Add < 0) return Ans("2");
      A.DiDs = A.DiDs + Add;
      return Ans("0", "dids", A.DiDs);
    }
    if (Act.equals("lics")) return Ans("0", "lics", "N".repeat(80));
    if (Act.equals("savelics")) return Ans("2");
    return null;
  }

  static String GameRecords(String Act, Map<String, String> F) {
    Map<String, Map<String, String>> G = Games.computeIfAbsent(F.getOrDefault("game", ""), k -> new LinkedHashMap<>());
    if (Act.equals("place")) {
      double R = Double.parseDouble(F.getOrDefault("rating", "0"));
      int Place = 1;
      for (Map<String, String> Rec : G.values()) if (Double.parseDouble(Rec.get("rating")) > R) Place++;
      return Ans("0", "place", Place);
    }
    if (Act.equals("top10")) {
      List<Map.Entry<String, Map<String, String>>> L = new ArrayList<>(G.entrySet());
      L.sort((a, b) -> Double.compare(Double.parseDouble(b.getValue().get("rating")), Double.parseDouble(a.getValue().get("rating"))));
      List<Object> NV = new ArrayList<>();
      int n = Math.min(10, L.size());
      NV.add("count"); NV.add(n);
      for (int i = 1; i <= n; i++) {
        String Nick = L.get(i - 1).getKey();
        Map<String, String> U = Accounts.get(Nick).Fields;
        NV.add("nick" + i); NV.add(Nick);
        NV.add("country" + i); NV.add(U.get("country1"));
        NV.add("sex" + i); NV.add(U.get("sex"));
        NV.add("city" + i); NV.add(U.get("city"));
        NV.add("rating" + i); NV.add(L.get(i - 1).getValue().get("rating"));
      }
      return Ans("0", NV.toArray());
    }
    if (Login(F) == null) return Ans("1");
    String Nick = F.get("nick");
    if (Act.equals("read")) {
      Map<String, String> Rec = G.get(Nick);
      List<Object> NV = new ArrayList<>();
      // An account that has not played this game yet reads an empty record
      for (String N : GameFields) { NV.add(N); NV.add(Rec == null ? "0" : Rec.get(N)); }
      return Ans("0", NV.toArray());
    }
    if (Act.equals("save")) {
      Map<String, String> Rec = new HashMap<>();
      for (String N : GameFields) {
        String V = F.getOrDefault(N, "0");
        if (N.equals("rating")) Double.parseDouble(V); else Integer.parseInt(V);
        Rec.put(N, V);
      }
      G.put(Nick, Rec);
      return Ans("0");
    }
    return null;
  }

  static String WorldTable(String Act, Map<String, String> F) {
    List<Result> T = Tables.computeIfAbsent(F.getOrDefault("xg", "") + "/" + F.getOrDefault("tab", ""), k -> new ArrayList<>());
    if (Act.equals("write")) {
      Result R = new Result();
      R.Name = F.getOrDefault("name", "");
      R.Country = F.getOrDefault("country", "");
      R.City = F.getOrDefault("city", "");
      R.Sex = F.getOrDefault("sex", "M");
      R.Res = Integer.parseInt(F.getOrDefault("res", "0"));
      // An equal result that came earlier keeps the better place
      int Place = 1;
      for (Result O : T) if (O.Res >= R.Res) Place++;
      T.add(R);
      return Ans("0", "place", Place);
    }
    if (Act.equals("kols")) return Ans("0", "kols", T.size());
    if (Act.equals("top10")) {
      List<Result> L = new ArrayList<>(T);
      // A stable sort, so equal results stay in the order they came
      L.sort((a, b) -> Integer.compare(b.Res, a.Res));
      List<Object> NV = new ArrayList<>();
      int n = Math.min(10, L.size());
      NV.add("count"); NV.add(n);
      for (int i = 1; i <= n; i++) {
        Result R = L.get(i - 1);
        NV.add("place" + i); NV.add(i);
        NV.add("nick" + i); NV.add(R.Name);
        NV.add("sex" + i); NV.add(R.Sex);
        NV.add("country" + i); NV.add(R.Country);
        NV.add("city" + i); NV.add(R.City);
        NV.add("score" + i); NV.add(R.Res);
      }
      return Ans("0", NV.toArray());
    }
    return null;
  }

  static String Statistics(String Act, Map<String, String> F) {
    Stats S = Stat.computeIfAbsent(F.getOrDefault("xg", ""), k -> new Stats());
    if (Act.equals("w1")) {
      S.Runs += Integer.parseInt(F.getOrDefault("count", "0"));
      S.Installs += Integer.parseInt(F.getOrDefault("first", "0"));
      return Ans("0");
    }
    if (Act.equals("w2")) {
      S.Likes += Integer.parseInt(F.getOrDefault("count", "0"));
      S.LastLike = F.getOrDefault("name", "-");
      return Ans("0");
    }
    if (Act.equals("w3")) {
      for (int i = 1; i <= 4; i++) S.S[i] += Integer.parseInt(F.getOrDefault("s" + i, "0"));
      return Ans("0");
    }
    if (Act.equals("read"))
      return Ans("0", "stat1", S.Runs, "stat2", S.Installs, "stat3", S.Likes, "stat4", S.LastLike,
          "s1", S.S[1], "s2", S.S[2], "s3", S.S[3], "s4", S.S[4]);
    return null;
  }

  static String Licence(String Act, Map<String, String> F, String Host) {
    // Always the refusing answer: the game is no longer free
    if (Act.equals("demo")) return Ans("0", "demo", F.getOrDefault("keyn", ""));
    if (Act.equals("pay")) {
      String Link = "http://" + (Host == null ? "localhost" : Host) + "/pay.html";
      return Ans("0", "price", 100, "linkpay", Link, "linkyandex", Link);
    }
    if (Act.equals("adv")) return Ans("0", "adv", 0);
    return null;
  }
}
