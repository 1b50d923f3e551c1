// Stand-in for the school's backend server (the app's server can't be had here): a small working
// replacement serving the app's API from seed.json; see the class comment below.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stands in for the school's backend server. It answers every path of the app's api.ApiUrls with
 * the JSON shapes the app parses, computed from the seed data in backend/seed.json, and keeps in
 * memory what the app saves (notices, assignments, attendance, marks, CCE scores, remarks,
 * feedback, passwords, push tokens). Parameters are read from the query string, an urlencoded or
 * multipart form, or a JSON body. Access tokens issued at login expire after the number of seconds
 * in the system property backend.tokenSeconds (default 3600). Errors answer 400/401/404 with
 * {"message": "..."}.
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter LOOSE_DATE = DateTimeFormatter.ofPattern("y-M-d");
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Set<String>> pushTokens = new HashMap<>();
    /** "date|student_id|subject_id" (subject "" for daily attendance) to present. */
    private final Map<String, Boolean> attendance = new HashMap<>();
    /** "date|grade_id|section_id|subject_id" of the attendance the teachers have taken. */
    private final Set<String> attendanceTaken = new HashSet<>();
    private final Set<String> locks = new HashSet<>();
    private final Set<LocalDate> holidays = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> served = Collections.synchronizedList(new ArrayList<>());
    private final long tokenSeconds = Long.getLong("backend.tokenSeconds", 3600);

    private BackendServer(int port) throws IOException {
        db = loadSeed();
        for (JsonElement e : db.getAsJsonArray("locks")) locks.add(e.getAsString());
        for (JsonObject ev : list("events"))
            if (s(ev, "event_type").equals("Holiday"))
                for (LocalDate d = date(s(ev, "start_date")); !d.isAfter(date(s(ev, "end_date"))); d = d.plusDays(1))
                    holidays.add(d);
        route("users/json_authenticate", this::login);
        route("appRegistration/register", this::registerPushToken);
        route("users/json_refresh_token.json", this::refreshToken);
        route("users/json_user_change_pass", this::changePassword);
        route("metadata/json_about_page.json", r -> db.get("about"));
        route("users/json_basic_details.json", r -> basicDetails());
        route("students/all_student_list_api", this::allStudents);
        route("users/get_teacher_details", this::teacherDetails);
        route("users/json_notice_list", this::noticeList);
        route("notices/notice_api_save", this::saveNotice);
        route("notices/json_notice_details", this::noticeDetail);
        route("notices/json_notice_message_detail", this::noticeRecipients);
        route("users/get_teacher_student_lists", this::noticeAudience);
        route("events/event_json_api", this::events);
        route("albums/photo_gallery_api", this::photoGallery);
        route("exams/exam_report_card_api", this::reportCard);
        route("exams/exams_list_api", this::examList);
        route("exam_schedules/exam_schedule_api", this::examSchedule);
        route("students/filter_header_api", this::gradeSections);
        route("assignments/assignment_api", this::studentAssignments);
        route("assignments/teacher_assignments_api", this::teacherAssignments);
        route("assignments/save_assignment_from_api", this::saveAssignment);
        route("assignments/delete_assignment_api", this::deleteAssignment);
        route("result_remarks/api_result_remarks", r -> r.body != null && r.body.isJsonArray() ? saveRemarks(r) : remarks(r));
        route("teachers/teacher_profile_api", this::teacherProfile);
        route("class_times/classroutine_api", this::classRoutine);
        route("teachers/teacher_class_routine_api", this::teacherRoutine);
        route("attendances/student_list_api", this::attendanceStudents);
        route("attendances/save_attendance_from_api", this::saveAttendance);
        route("attendances/attendance_api", this::studentAttendance);
        route("marks/marks_entry_api", this::marksEntry);
        route("marks/marks_submit_api", this::saveMarks);
        route("marks/unlock_marks", this::unlockMarks);
        route("csa_scores/api_csa_scores_index", this::cceEntry);
        route("csa_scores/api_save_csa_scores", this::saveCce);
        route("user_messages/user_messages_api", this::messages);
        route("user_messages/get_message_detail_api", this::messageDetail);
        route("feedbacks/feedback_list_api", r -> feedbacks(r.get("student_id", "sent_by_student_id")));
        route("feedbacks/show_feedback_all", r -> feedbacks(""));
        route("feedbacks/save_feedback_api", this::saveFeedback);
        route("students/student_profile_api", this::studentProfile);
        route("routes/transportation_api", this::transportation);
        route("routes/route_api", r -> list("routes").stream().map(this::routeOut).collect(Collectors.toList()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend server", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A photo as the app loads it: the full URL of a file this server serves, or "" for none. */
    private String photoUrl(String path) {
        return path.isEmpty() ? path : url() + path;
    }

    public void stop() {
        http.stop(0);
    }

    /** The paths asked for so far, oldest first. */
    public List<String> served() {
        return new ArrayList<>(served);
    }

    /** The push tokens registered for the user. */
    public synchronized Set<String> pushTokens(String userId) {
        return new LinkedHashSet<>(pushTokens.getOrDefault(userId, Set.of()));
    }

    /** Ends every session now: expired but refreshable, or forgotten so that a refresh fails too. */
    public synchronized void expireSessions(boolean forget) {
        if (forget) sessions.clear();
        else sessions.replaceAll((token, session) -> new Session(session.userId(), LocalDateTime.now().minusSeconds(1)));
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend server listening on " + server.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- transport

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/backend/seed.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private void route(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("\\?$", "");
            if (path.startsWith("files/")) {
                serveFile(ex, path);
                return;
            }
            served.add(path);
            Function<Req, Object> handler = routes.get(path);
            if (handler == null) throw new Fail(404, "Unknown path " + path);
            Req req = new Req(ex);
            synchronized (this) {
                out = handler.apply(req);
            }
        } catch (Fail f) {
            code = f.code;
            out = error(f.code, f.getMessage());
        } catch (DateTimeException | NumberFormatException | IllegalStateException | ClassCastException
                | JsonParseException e) {
            code = 400;
            out = error(400, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = error(500, "Server error: " + e);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Attachments, photos and album images the data refers to: uploaded bytes, else a 1x1 PNG or a line of text. */
    private synchronized void serveFile(HttpExchange ex, String path) throws IOException {
        Set<String> known = new HashSet<>(uploads.keySet());
        for (JsonObject a : list("albums")) known.addAll(strings(a, "image_list"));
        for (JsonObject a : list("assignments")) known.addAll(strings(assignmentOut(a, false), "link"));
        for (JsonObject n : list("notices")) known.add("files/notices/" + s(n, "attachments"));
        for (JsonObject p : list("students")) known.add(s(p, "photo"));
        for (JsonObject p : list("teachers")) known.add(s(p, "photo"));
        boolean image = path.matches("(?i).*\\.(png|jpe?g|gif)$");
        byte[] bytes = uploads.containsKey(path) ? uploads.get(path) : image ? Base64.getDecoder().decode(PNG)
                : ("Stand-in content of " + path + "\n").getBytes(StandardCharsets.UTF_8);
        if (!known.contains(path)) bytes = GSON.toJson(error(404, "File " + path + " not found")).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", !known.contains(path) ? "application/json" : image ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(known.contains(path) ? 200 : 404, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject error(int code, String message) {
        return o("message", message, "code", String.valueOf(code), "error", true);
    }

    /** A failed request: answered with its status and {"message": ...}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The parameters of one request, merged from the query, an urlencoded, multipart or JSON body. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonElement body;

        Req(HttpExchange ex) throws IOException {
            decodeForm(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (raw.length == 0) return;
            if (type.startsWith("multipart/")) decodeMultipart(raw, type);
            else if (type.contains("json") || (raw[0] == '{' || raw[0] == '[')) {
                body = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                if (body.isJsonObject())
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet())
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            } else decodeForm(new String(raw, StandardCharsets.UTF_8));
        }

        private void decodeForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void decodeMultipart(byte[] raw, String type) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\""))
                    files.put(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), value.getBytes(StandardCharsets.ISO_8859_1));
                else params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        /** The first non-empty value among the keys; "" when none ("null" counts as empty). */
        String get(String... keys) {
            for (String key : keys) {
                String v = params.get(key);
                if (v != null && !v.trim().isEmpty() && !v.trim().equals("null")) return v.trim();
            }
            return "";
        }

        String need(String... keys) {
            String v = get(keys);
            if (v.isEmpty()) throw new Fail(400, keys[0] + " is required");
            return v;
        }

        JsonArray array() {
            if (body != null && body.isJsonArray()) return body.getAsJsonArray();
            throw new Fail(400, "A JSON array body is required");
        }
    }

    record Session(String userId, LocalDateTime expires) {
    }

    // ---------------------------------------------------------------- JSON and data helpers

    private static JsonObject o(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], json(keyValues[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> list(String key) {
        return objects(db, key);
    }

    private static <T> List<T> filter(List<T> items, Predicate<T> keep) {
        return items.stream().filter(keep).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject o : items) if (s(o, key).equals(value)) return o;
        return null;
    }

    private static JsonObject need(JsonObject found, String what) {
        if (found == null) throw new Fail(404, what + " not found");
        return found;
    }

    private static LocalDate date(String text) {
        String d = text.trim().replace('/', '-');
        return LocalDate.parse(d.contains(" ") ? d.substring(0, d.indexOf(' ')) : d, LOOSE_DATE);
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    private String yearId() {
        return s(db.getAsJsonObject("academic_year"), "academic_year_id");
    }

    private LocalDate yearStart() {
        return date(s(db.getAsJsonObject("academic_year"), "start_date"));
    }

    private LocalDate yearEnd() {
        return date(s(db.getAsJsonObject("academic_year"), "end_date"));
    }

    /** The requested academic year; empty means the current one, any other unknown id is a 404. */
    private String year(Req r) {
        String y = r.get("academic_year_id");
        if (!y.isEmpty() && !y.equals(yearId())) throw new Fail(404, "Academic year " + y + " not found");
        return yearId();
    }

    private JsonObject grade(String idOrName) {
        for (JsonObject g : list("grades"))
            if (s(g, "grade_id").equals(idOrName) || s(g, "grade_name").equalsIgnoreCase(idOrName)) return g;
        throw new Fail(404, "Grade " + idOrName + " not found");
    }

    private static JsonObject member(JsonObject grade, String key, String idKey, String nameKey, String idOrName) {
        for (JsonObject x : objects(grade, key))
            if (s(x, idKey).equals(idOrName) || s(x, nameKey).equalsIgnoreCase(idOrName)) return x;
        throw new Fail(404, idKey.replace("_id", "") + " " + idOrName + " not found in grade " + s(grade, "grade_name"));
    }

    private static JsonObject section(JsonObject grade, String idOrName) {
        return member(grade, "sections", "section_id", "section_name", idOrName);
    }

    private static JsonObject subject(JsonObject grade, String idOrName) {
        return member(grade, "subjects", "subject_id", "subject_name", idOrName);
    }

    private static JsonObject exam(JsonObject grade, String id) {
        return member(grade, "exams", "exam_id", "exam_id", id);
    }

    private JsonObject gradeOfExam(String examId) {
        for (JsonObject g : list("grades")) if (find(objects(g, "exams"), "exam_id", examId) != null) return g;
        throw new Fail(404, "Exam " + examId + " not found");
    }

    private static boolean published(JsonObject exam) {
        return !s(exam, "published_date").isEmpty() && !date(s(exam, "published_date")).isAfter(today());
    }

    private List<JsonObject> studentsOf(String gradeId, String sectionId) {
        return filter(list("students"), st -> s(st, "grade_id").equals(gradeId)
                && (sectionId.isEmpty() || s(st, "section_id").equals(sectionId)));
    }

    private JsonObject student(String id) {
        return need(find(list("students"), "student_id", id), "Student " + id);
    }

    private JsonObject studentByClassinfo(String classinfoId) {
        return need(find(list("students"), "classinfo_id", classinfoId), "Student with classinfo " + classinfoId);
    }

    private JsonObject teacher(Req r) {
        String id = r.need("teacher_id", "teacherId");
        return need(find(list("teachers"), "teacher_id", id), "Teacher " + id);
    }

    private JsonObject teacherById(String id) {
        return find(list("teachers"), "teacher_id", id);
    }

    private List<JsonObject> guardiansOf(String studentId) {
        return filter(list("users"), u -> s(u, "role").equals("GUARDIAN") && strings(u, "student_ids").contains(studentId));
    }

    private String sectionName(JsonObject grade, String sectionId) {
        return s(section(grade, sectionId), "section_name");
    }

    // ---------------------------------------------------------------- accounts and tokens

    private String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(userId, LocalDateTime.now().plusSeconds(tokenSeconds)));
        return token;
    }

    /** The user of the request's access_token: 401 if unknown or expired; null for no token unless required. */
    private JsonObject user(Req r, boolean required) {
        String token = r.get("access_token");
        if (token.isEmpty()) {
            if (required) throw new Fail(401, "Access token required");
            return null;
        }
        Session session = sessions.get(token);
        if (session == null || session.expires().isBefore(LocalDateTime.now()))
            throw new Fail(401, "Access token invalid or expired");
        return find(list("users"), "user_id", session.userId());
    }

    private Object login(Req r) {
        String type = r.need("login_type");
        String password = r.need("password");
        JsonObject user;
        if (type.equals("password")) {
            String name = r.need("username");
            user = find(filter(list("users"), u -> s(u, "password").equals(password)), "username", name);
            if (user == null) throw new Fail(401, "User name or password does not match");
        } else if (type.equals("qr")) {
            user = find(filter(list("users"), u -> !s(u, "qr_code").isEmpty()), "qr_code", password);
            if (user == null) throw new Fail(401, "Unknown QR code");
        } else throw new Fail(400, "Unknown login_type " + type);
        String userId = s(user, "user_id");
        if (!r.get("fcm_id").isEmpty()) pushTokens.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(r.get("fcm_id"));
        String token = issueToken(userId);
        return o("access_token", token, "expires_at", sessions.get(token).expires().format(STAMP), "role", s(user, "role"),
                "role_id", s(user, "role_id"), "user_id", userId, "username", s(user, "username"),
                "data", o("student_list", loginStudents(user)));
    }

    /** The students of a student or guardian; for a teacher one entry whose student_id is the teacher id. */
    private JsonArray loginStudents(JsonObject user) {
        JsonArray out = new JsonArray();
        if (s(user, "role").equals("TEACHER")) {
            JsonObject t = teacherById(s(user, "teacher_id"));
            JsonObject cls = objects(t, t.getAsJsonArray("class_teacher_of").size() > 0 ? "class_teacher_of" : "teaches").get(0);
            JsonObject g = grade(s(cls, "grade_id"));
            out.add(o("id", Integer.parseInt(s(t, "teacher_id")), "student_id", Integer.parseInt(s(t, "teacher_id")), "student_name", s(t, "name"), "grade_id", s(g, "grade_id"),
                    "grade_name", s(g, "grade_name"), "section_id", s(cls, "section_id"),
                    "section_name", sectionName(g, s(cls, "section_id")), "student_reg_no", s(t, "teacher_code")));
        }
        for (String id : strings(user, "student_ids")) {
            JsonObject st = student(id);
            JsonObject g = grade(s(st, "grade_id"));
            out.add(o("id", Integer.parseInt(id), "student_id", Integer.parseInt(id), "student_name", s(st, "name"), "grade_id", s(g, "grade_id"),
                    "grade_name", s(g, "grade_name"), "section_id", s(st, "section_id"),
                    "section_name", sectionName(g, s(st, "section_id")), "student_reg_no", s(st, "reg_no")));
        }
        return out;
    }

    private Object registerPushToken(Req r) {
        String token = r.need("token");
        String userId = r.need("user_id");
        need(find(list("users"), "user_id", userId), "User " + userId);
        Set<String> tokens = pushTokens.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        tokens.add(token);
        return o("status", true, "user_id", userId, "tokens", new ArrayList<>(tokens));
    }

    private Object refreshToken(Req r) {
        Session old = sessions.remove(r.need("access_token"));
        if (old == null) throw new Fail(401, "Unknown access token");
        String token = issueToken(old.userId());
        return o("access_token", token, "expires_at", sessions.get(token).expires().format(STAMP));
    }

    private Object changePassword(Req r) {
        JsonObject user = user(r, true);
        String oldPassword = r.need("old_password");
        String newPassword = r.need("new_password");
        if (!oldPassword.equals(s(user, "password"))) throw new Fail(400, "Old password does not match");
        if (!newPassword.equals(r.get("confirm_password"))) throw new Fail(400, "New and confirm password do not match");
        if (newPassword.equals(oldPassword)) throw new Fail(400, "New password must differ from the old one");
        user.addProperty("password", newPassword);
        sessions.values().removeIf(session -> session.userId().equals(s(user, "user_id")));
        return o("message", "Password changed successfully", "code", "200", "error", false);
    }

    private Object basicDetails() {
        JsonObject y = db.getAsJsonObject("academic_year");
        return o("academic_year_id", yearId(), "academic_year", s(y, "name"), "start_date", s(y, "start_date"),
                "end_date", s(y, "end_date"));
    }

    // ---------------------------------------------------------------- grades, teachers, students

    private Object gradeSections(Req r) {
        year(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list("grades")) out.add(o("grade_id", s(g, "grade_id"), "grade_name", s(g, "grade_name"),
                "section", g.get("sections")));
        return out;
    }

    private Object allStudents(Req r) {
        year(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list("grades"))
            for (JsonObject sec : objects(g, "sections")) {
                List<JsonObject> students = new ArrayList<>();
                for (JsonObject st : studentsOf(s(g, "grade_id"), s(sec, "section_id")))
                    students.add(o("student_id", s(st, "student_id"), "student_name", s(st, "name"), "roll_no", s(st, "roll_no"),
                            "registration_no", s(st, "reg_no"), "photo", s(st, "photo")));
                out.add(o("grade_id", s(g, "grade_id"), "grade_name", s(g, "grade_name"), "section_id", s(sec, "section_id"),
                        "section_name", s(sec, "section_name"), "students", students));
            }
        return out;
    }

    private Object teacherProfile(Req r) {
        JsonObject t = teacher(r);
        return o("teacher_id", s(t, "teacher_id"), "name", s(t, "name"), "dob", s(t, "dob"), "teacher_type", s(t, "teacher_type"),
                "teacher_code", s(t, "teacher_code"), "mobile", s(t, "mobile"), "teacher_address", s(t, "teacher_address"),
                "photo", photoUrl(s(t, "photo")));
    }

    /** One path serves four calls: CCE grade tree, grade tree, attendance overview or class details. */
    private Object teacherDetails(Req r) {
        year(r);
        JsonObject t = teacher(r);
        if (!r.get("csa_descriptor").isEmpty()) return gradeTree(t, true);
        if (!r.get("exam_type").isEmpty()) return gradeTree(t, false);
        if (!r.get("attendance_date", "date").isEmpty()) return attendanceOverview(t, date(r.get("attendance_date", "date")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : teacherGrades(t))
            out.add(o("grade_id", s(g, "grade_id"), "grade_name", s(g, "grade_name"), "section", teacherSections(t, g),
                    "subject", teacherSubjects(t, g)));
        return out;
    }

    private List<JsonObject> teacherClasses(JsonObject t) {
        List<JsonObject> all = new ArrayList<>(objects(t, "teaches"));
        all.addAll(objects(t, "class_teacher_of"));
        return all;
    }

    private List<JsonObject> teacherGrades(JsonObject t) {
        Set<String> ids = teacherClasses(t).stream().map(c -> s(c, "grade_id")).collect(Collectors.toSet());
        return filter(list("grades"), g -> ids.contains(s(g, "grade_id")));
    }

    private List<JsonObject> teacherSections(JsonObject t, JsonObject g) {
        Set<String> ids = teacherClasses(t).stream().filter(c -> s(c, "grade_id").equals(s(g, "grade_id")))
                .map(c -> s(c, "section_id")).collect(Collectors.toSet());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sec : filter(objects(g, "sections"), sec -> ids.contains(s(sec, "section_id"))))
            out.add(o("grade_id", s(g, "grade_id"), "section_id", s(sec, "section_id"), "section_name", s(sec, "section_name")));
        return out;
    }

    private List<JsonObject> teacherSubjects(JsonObject t, JsonObject g) {
        Set<String> ids = objects(t, "teaches").stream().filter(c -> s(c, "grade_id").equals(s(g, "grade_id")))
                .map(c -> s(c, "subject_id")).collect(Collectors.toSet());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : filter(objects(g, "subjects"), sub -> ids.contains(s(sub, "subject_id"))))
            out.add(o("grade_id", s(g, "grade_id"), "subject_id", s(sub, "subject_id"), "subject_name", s(sub, "subject_name")));
        return out;
    }

    /** Grades the teacher teaches with sections, subjects and exams; an exam is disabled once all their marks are locked. */
    private List<JsonObject> gradeTree(JsonObject t, boolean withCce) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : teacherGrades(t)) {
            List<JsonObject> exams = new ArrayList<>();
            for (JsonObject e : objects(g, "exams")) {
                boolean allLocked = objects(t, "teaches").stream().filter(c -> s(c, "grade_id").equals(s(g, "grade_id")))
                        .allMatch(c -> locks.contains(lockId(s(e, "exam_id"), s(c, "subject_id"), s(g, "grade_id"), s(c, "section_id"))));
                exams.add(o("grade_id", s(g, "grade_id"), "exam_id", s(e, "exam_id"), "exam_name", s(e, "exam_name"), "disabled", allLocked));
            }
            List<JsonObject> descriptors = new ArrayList<>();
            if (withCce) for (JsonObject d : objects(g, "csa_descriptors"))
                descriptors.add(o("grade_id", s(g, "grade_id"), "id", s(d, "id"), "name", s(d, "name")));
            out.add(o("grade_id", s(g, "grade_id"), "grade_name", s(g, "grade_name"), "section", teacherSections(t, g),
                    "subject", teacherSubjects(t, g), "exam", exams, "csa_descriptor", descriptors));
        }
        return out;
    }

    // ---------------------------------------------------------------- notices

    private JsonObject noticeOut(JsonObject n) {
        String created = s(n, "created");
        return o("id", s(n, "id"), "notice_type", s(n, "notice_type"), "academic_year_id", n.has("academic_year_id") ? s(n, "academic_year_id") : yearId(),
                "subject", s(n, "subject"), "message", s(n, "message"), "attachments", s(n, "attachments"),
                "start_date", null, "end_date", null,
                "publish_date_time", s(n, "publish_date_time").isEmpty() ? created : s(n, "publish_date_time"),
                "send_to", s(n, "send_to"), "selected", n.has("selected") && n.get("selected").getAsBoolean(), "is_sms", false,
                "created", created, "modified_by", null, "updated", s(n, "updated").isEmpty() ? created : s(n, "updated"));
    }

    /** The user ids a notice was sent to: chosen recipients (a student's guardians too), else its whole audience. */
    private Set<String> recipients(JsonObject n) {
        Set<String> ids = new LinkedHashSet<>();
        List<JsonObject> chosen = filter(list("notice_recipients"), x -> s(x, "notice_id").equals(s(n, "id")));
        for (JsonObject x : chosen) {
            if (!s(x, "user_id").isEmpty()) ids.add(s(x, "user_id"));
            if (s(x, "student_id").isEmpty()) continue;
            JsonObject st = find(list("students"), "student_id", s(x, "student_id"));
            if (st != null && !s(st, "user_id").isEmpty()) ids.add(s(st, "user_id"));
            for (JsonObject g : guardiansOf(s(x, "student_id"))) ids.add(s(g, "user_id"));
        }
        if (chosen.isEmpty()) {
            String audience = s(n, "send_to");
            for (JsonObject u : list("users"))
                if (audience.equals("Students") && (s(u, "role").equals("STUDENT") || s(u, "role").equals("GUARDIAN"))
                        || audience.equals("Teachers") && s(u, "role").equals("TEACHER"))
                    ids.add(s(u, "user_id"));
        }
        return ids;
    }

    private boolean visible(JsonObject user, JsonObject n) {
        String sendTo = s(n, "send_to");
        if (sendTo.equals("All")) return true;
        if (user == null) return false;
        if (s(user, "role").equals("ADMIN")) return true;
        String audience = s(user, "role").equals("TEACHER") ? "Teachers" : "Students";
        if (sendTo.equals(audience) && !n.get("selected").getAsBoolean()) return true;
        return recipients(n).contains(s(user, "user_id"));
    }

    private Object noticeList(Req r) {
        String year = year(r);
        JsonObject user = user(r, false);
        LocalDate[] range = range(r.get("date_range"), true);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list("notices")) {
            LocalDate created = date(s(n, "created"));
            if (noticeOut(n).get("academic_year_id").getAsString().equals(year) && visible(user, n)
                    && (range == null || !created.isBefore(range[0]) && !created.isAfter(range[1])))
                out.add(noticeOut(n));
        }
        out.sort(Comparator.comparing((JsonObject n) -> s(n, "created")).reversed());
        return out;
    }

    /** "yyyy/MM/dd-yyyy/MM/dd" as two dates; null when absent (or malformed and not strict). */
    private static LocalDate[] range(String text, boolean strict) {
        String[] parts = text.split("-");
        if (text.isEmpty() || !strict && (parts.length != 2 || !text.contains("/"))) return null;
        if (parts.length != 2) throw new Fail(400, "date_range must be yyyy/MM/dd-yyyy/MM/dd");
        return new LocalDate[]{date(parts[0]), date(parts[1])};
    }

    private Object noticeDetail(Req r) {
        return noticeOut(need(find(list("notices"), "id", r.need("notice_id")), "Notice"));
    }

    private Object noticeRecipients(Req r) {
        year(r);
        String id = r.get("notice_id");
        if (!id.isEmpty()) need(find(list("notices"), "id", id), "Notice " + id);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list("notices"))
            if ((id.isEmpty() || s(n, "id").equals(id)) && !s(n, "send_to").equals("All"))
                for (String userId : recipients(n)) out.add(o("user_id", userId, "notice_id", s(n, "id")));
        return out;
    }

    /** Students ("1") or teachers ("2") of a grade and section that a notice can be sent to. */
    private Object noticeAudience(Req r) {
        year(r);
        String gradeId = r.get("grade_id");
        String sectionId = r.get("section_id");
        if (!gradeId.isEmpty()) {
            JsonObject g = grade(gradeId);
            if (!sectionId.isEmpty()) section(g, sectionId);
        }
        String type = r.get("type", "list_type", "user_type", "student_type");
        List<JsonObject> out = new ArrayList<>();
        if (type.equals("2")) {
            for (JsonObject t : list("teachers"))
                if (gradeId.isEmpty() || teacherClasses(t).stream().anyMatch(c -> s(c, "grade_id").equals(gradeId)
                        && (sectionId.isEmpty() || s(c, "section_id").equals(sectionId))))
                    out.add(o("student_id", "", "user_id", s(t, "user_id"), "teacher_id", s(t, "teacher_id"), "grade_id", gradeId,
                            "section_id", sectionId, "name", s(t, "name"), "roll_no", ""));
        } else if (type.isEmpty() || type.equals("1")) {
            for (JsonObject st : gradeId.isEmpty() ? list("students") : studentsOf(gradeId, sectionId))
                out.add(o("student_id", s(st, "student_id"), "user_id", s(st, "user_id"), "grade_id", s(st, "grade_id"),
                        "section_id", s(st, "section_id"), "name", s(st, "name"), "roll_no", s(st, "roll_no")));
        } else throw new Fail(400, "type must be 1 (students) or 2 (teachers)");
        return out;
    }

    private Object saveNotice(Req r) {
        if (r.body == null || !r.body.isJsonObject()) throw new Fail(400, "A JSON notice is required");
        JsonObject in = r.body.getAsJsonObject();
        String year = year(r);
        r.need("subject");
        r.need("message");
        String sendTo = r.need("send_to");
        if (!Arrays.asList("All", "Students", "Teachers", "Groups").contains(sendTo)) throw new Fail(400, "Unknown send_to " + sendTo);
        boolean selected = r.get("selected").equals("true");
        String id = r.get("id");
        String now = LocalDateTime.now().format(STAMP);
        JsonObject n;
        if (id.isEmpty()) {
            id = String.valueOf(list("notices").stream().mapToInt(x -> Integer.parseInt(s(x, "id"))).max().orElse(0) + 1);
            n = o("id", id, "notice_type", "General", "created", now);
            db.getAsJsonArray("notices").add(n);
        } else n = need(find(list("notices"), "id", id), "Notice " + id);
        n.addProperty("academic_year_id", year);
        for (String key : List.of("subject", "message", "attachments", "publish_date_time", "send_to")) n.addProperty(key, r.get(key));
        n.addProperty("selected", selected);
        n.addProperty("updated", now);
        String noticeId = id;
        JsonArray kept = new JsonArray();
        for (JsonObject x : list("notice_recipients")) if (!s(x, "notice_id").equals(noticeId)) kept.add(x);
        if (selected && !sendTo.equals("All")) {
            if (!in.has("messageModel") || in.getAsJsonArray("messageModel").size() == 0) throw new Fail(400, "No recipients selected");
            for (JsonObject m : objects(in, "messageModel"))
                kept.add(o("notice_id", noticeId, "student_id", s(m, "student_id"), "user_id", s(m, "user_id"),
                        "grade_id", s(m, "grade_id"), "section_id", s(m, "section_id")));
        }
        db.add("notice_recipients", kept);
        return List.of(noticeOut(n));
    }

    // ---------------------------------------------------------------- calendar, gallery, about

    private Object events(Req r) {
        year(r);
        // A student's or guardian's token limits grade events to the grades of their children.
        JsonObject user = user(r, false);
        Set<String> grades = new HashSet<>();
        if (user != null) for (String id : strings(user, "student_ids")) grades.add(s(student(id), "grade_id"));
        LocalDate[] range = range(r.get("date_range"), false);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list("events")) {
            boolean forGrade = grades.isEmpty() || s(e, "grade_id").isEmpty() || grades.contains(s(e, "grade_id"));
            if (forGrade && (range == null || !date(s(e, "end_date")).isBefore(range[0]) && !date(s(e, "start_date")).isAfter(range[1])))
                out.add(o("id", e.get("id"), "title", s(e, "title"), "description", s(e, "description"),
                        "start_date", s(e, "start_date"), "end_date", s(e, "end_date"), "venue", s(e, "venue"),
                        "event_type", s(e, "event_type")));
        }
        return out;
    }

    private Object photoGallery(Req r) {
        year(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list("albums"))
            out.add(o("image_title", s(a, "image_title"), "image_count", a.getAsJsonArray("image_list").size(),
                    "date", s(a, "date"), "image_list", a.get("image_list")));
        out.sort(Comparator.comparing((JsonObject a) -> s(a, "date")).reversed());
        return out;
    }

    // ---------------------------------------------------------------- routines and exams

    private Object classRoutine(Req r) {
        year(r);
        List<JsonObject> out = new ArrayList<>();
        long id = 1;
        for (JsonObject tt : list("timetables")) {
            if (!r.get("grade_id").isEmpty() && !r.get("grade_id").equals(s(tt, "grade_id"))
                    || !r.get("section_id").isEmpty() && !r.get("section_id").equals(s(tt, "section_id"))) continue;
            JsonObject g = grade(s(tt, "grade_id"));
            for (String day : DAYS) {
                if (!tt.getAsJsonObject("week").has(day)) continue;
                List<JsonObject> periods = new ArrayList<>();
                for (String[] p : periods(tt, day)) {
                    JsonObject t = teacherFor(s(tt, "grade_id"), s(tt, "section_id"), p[1]);
                    periods.add(o("period", p[0], "subject_id", p[1], "subject", s(subject(g, p[1]), "subject_name"),
                            "teacher", t == null ? "" : s(t, "name"), "start_time", p[2], "end_time", p[3]));
                }
                out.add(o("id", id++, "grade_id", s(g, "grade_id"), "grade", s(g, "grade_name"), "section_id", s(tt, "section_id"),
                        "section", sectionName(g, s(tt, "section_id")), "day", day, "routine", periods));
            }
        }
        return out;
    }

    /** {period number, subject id, start, end} of a timetable's day. */
    private List<String[]> periods(JsonObject tt, String day) {
        List<String[]> out = new ArrayList<>();
        JsonArray times = db.getAsJsonArray("period_times");
        List<String> subjects = strings(tt.getAsJsonObject("week"), day);
        for (int i = 0; i < subjects.size() && i < times.size(); i++)
            out.add(new String[]{String.valueOf(i + 1), subjects.get(i), times.get(i).getAsJsonArray().get(0).getAsString(),
                    times.get(i).getAsJsonArray().get(1).getAsString()});
        return out;
    }

    private JsonObject teacherFor(String gradeId, String sectionId, String subjectId) {
        for (JsonObject t : list("teachers"))
            for (JsonObject c : objects(t, "teaches"))
                if (s(c, "grade_id").equals(gradeId) && s(c, "section_id").equals(sectionId) && s(c, "subject_id").equals(subjectId))
                    return t;
        return null;
    }

    /** The teacher's periods per weekday; a day without periods holds an empty list. */
    private Object teacherRoutine(Req r) {
        year(r);
        JsonObject t = teacher(r);
        JsonObject out = new JsonObject();
        for (String day : DAYS) {
            List<JsonObject> periods = new ArrayList<>();
            for (JsonObject tt : list("timetables")) {
                if (!tt.getAsJsonObject("week").has(day)) continue;
                JsonObject g = grade(s(tt, "grade_id"));
                for (String[] p : periods(tt, day))
                    if (t.equals(teacherFor(s(tt, "grade_id"), s(tt, "section_id"), p[1])))
                        periods.add(o("grade", s(g, "grade_name"), "section", sectionName(g, s(tt, "section_id")),
                                "subject", s(subject(g, p[1]), "subject_name"), "start_time", p[2], "end_time", p[3]));
            }
            periods.sort(Comparator.comparing((JsonObject p) -> s(p, "start_time")));
            out.add(day, json(periods));
        }
        return out;
    }

    private Object examSchedule(Req r) {
        year(r);
        user(r, false);
        List<JsonObject> out = new ArrayList<>();
        long id = 1;
        for (JsonObject es : list("exam_schedules")) {
            JsonObject g = grade(s(es, "grade_id"));
            JsonObject e = exam(g, s(es, "exam_id"));
            if (!r.get("grade_id").isEmpty() && !r.get("grade_id").equals(s(g, "grade_id"))
                    || !r.get("exam_id").isEmpty() && !r.get("exam_id").equals(s(e, "exam_id"))) continue;
            for (JsonObject sec : objects(g, "sections")) {
                if (!r.get("section_id").isEmpty() && !r.get("section_id").equals(s(sec, "section_id"))) continue;
                List<JsonObject> routine = new ArrayList<>();
                for (JsonElement item : es.getAsJsonArray("routine")) {
                    JsonArray p = item.getAsJsonArray();
                    routine.add(o("subject_id", p.get(0).getAsString(), "subject", s(subject(g, p.get(0).getAsString()), "subject_name"),
                            "exam_date", p.get(1).getAsString(), "start_time", s(es, "start_time"), "end_time", s(es, "end_time")));
                }
                out.add(o("id", id, "general_info", o("id", id, "general_info_id", id, "grade_id", s(g, "grade_id"),
                        "grade", s(g, "grade_name"), "section_id", s(sec, "section_id"), "section", s(sec, "section_name"),
                        "exam_id", s(e, "exam_id"), "exam", s(e, "exam_name")), "routine", routine));
                id++;
            }
        }
        return out;
    }

    private Object examList(Req r) {
        JsonObject user = user(r, true);
        String year = year(r);
        List<JsonObject> out = new ArrayList<>();
        for (String regNo : r.need("registration_no").split(",")) {
            JsonObject st = ownStudent(user, regNo.trim());
            for (JsonObject e : objects(grade(s(st, "grade_id")), "exams"))
                if (published(e))
                    out.add(o("academic_year_id", year, "exam_id", s(e, "exam_id"), "classinfo_id", s(st, "classinfo_id"),
                            "exam_name", s(e, "exam_name"), "published_date", s(e, "published_date")));
        }
        return out;
    }

    private JsonObject ownStudent(JsonObject user, String regNo) {
        JsonObject st = find(list("students"), "reg_no", regNo);
        boolean staff = s(user, "role").equals("ADMIN") || s(user, "role").equals("TEACHER");
        if (st == null || !staff && !strings(user, "student_ids").contains(s(st, "student_id")))
            throw new Fail(404, "Student " + regNo + " not found");
        return st;
    }

    // ---------------------------------------------------------------- marks and report cards

    private static String lockId(String examId, String subjectId, String gradeId, String sectionId) {
        return examId + "-" + subjectId + "-" + gradeId + "-" + sectionId;
    }

    /** {theory, practical, total} of a student's subject in an exam; null when not entered. */
    private int[] marks(String examId, String studentId, String subjectId) {
        JsonObject all = db.getAsJsonObject("marks");
        String key = examId + "|" + studentId + "|" + subjectId;
        if (!all.has(key)) return null;
        int[] m = Arrays.stream(all.get(key).getAsString().split(",")).mapToInt(Integer::parseInt).toArray();
        return new int[]{m[0], m[1], m.length > 2 ? m[2] : m[0] + m[1]};
    }

    private static int i(JsonObject o, String key) {
        return s(o, key).isEmpty() ? 0 : Integer.parseInt(s(o, key));
    }

    private Object marksEntry(Req r) {
        year(r);
        JsonObject g = grade(r.need("grade_id"));
        JsonObject sec = section(g, r.need("section_id"));
        JsonObject sub = subject(g, r.need("subject_id"));
        JsonObject e = exam(g, r.need("exam_id"));
        return marksRows(g, sec, sub, e);
    }

    /** Row 0 is the header (column names and full marks), then one row per student of the section. */
    private List<JsonObject> marksRows(JsonObject g, JsonObject sec, JsonObject sub, JsonObject e) {
        String lock = lockId(s(e, "exam_id"), s(sub, "subject_id"), s(g, "grade_id"), s(sec, "section_id"));
        boolean locked = locks.contains(lock);
        int full = i(sub, "full_marks"), pass = i(sub, "pass_marks"), theory = i(sub, "theory"), practical = i(sub, "practical");
        String pass0 = String.valueOf(theory * pass / Math.max(full, 1)), pass1 = String.valueOf(practical * pass / Math.max(full, 1));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(o("total_full_marks", s(sub, "full_marks"), "total_pass_marks", s(sub, "pass_marks"), "student", "Student",
                "exam_full_marks0", s(sub, "theory"), "exam_full_marks1", s(sub, "practical"), "exam_pass_marks0", pass0,
                "exam_pass_marks1", pass1, "lock_status", locked, "exam_id0", s(e, "exam_id"), "exam_id1", s(e, "exam_id"),
                "classinfo_id", "", "lock_id", lock, "exam0", theory > 0 ? "Theory" : "0", "exam1", practical > 0 ? "Practical" : "0",
                "total", "Total", "roll_no", "Roll"));
        for (JsonObject st : studentsOf(s(g, "grade_id"), s(sec, "section_id"))) {
            int[] m = marks(s(e, "exam_id"), s(st, "student_id"), s(sub, "subject_id"));
            rows.add(o("total_full_marks", s(sub, "full_marks"), "total_pass_marks", s(sub, "pass_marks"), "student", s(st, "name"),
                    "exam_full_marks0", s(sub, "theory"), "exam_full_marks1", s(sub, "practical"), "exam_pass_marks0", pass0,
                    "exam_pass_marks1", pass1, "lock_status", locked, "exam_id0", s(e, "exam_id"), "exam_id1", s(e, "exam_id"),
                    "classinfo_id", s(st, "classinfo_id"), "lock_id", lock, "exam0", m == null ? "0" : String.valueOf(m[0]),
                    "exam1", m == null ? "0" : String.valueOf(m[1]), "total", m == null ? "0" : String.valueOf(m[2]),
                    "roll_no", s(st, "roll_no")));
        }
        return rows;
    }

    /** Row 0 carries the request: exam_pass_marks0=exam, exam_pass_marks1=subject, roll_no=grade, student=section. */
    private Object saveMarks(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : r.array()) rows.add(e.getAsJsonObject());
        if (rows.isEmpty()) throw new Fail(400, "No marks sent");
        JsonObject head = rows.get(0);
        JsonObject g = grade(s(head, "roll_no"));
        JsonObject sec = section(g, s(head, "student"));
        JsonObject sub = subject(g, s(head, "exam_pass_marks1"));
        JsonObject e = exam(g, s(head, "exam_pass_marks0"));
        String lock = lockId(s(e, "exam_id"), s(sub, "subject_id"), s(g, "grade_id"), s(sec, "section_id"));
        if (locks.contains(lock)) throw new Fail(400, "Marks are locked");
        int theory = i(sub, "theory"), practical = i(sub, "practical"), full = i(sub, "full_marks");
        for (JsonObject row : rows.subList(1, rows.size())) {
            JsonObject st = studentByClassinfo(s(row, "classinfo_id"));
            if (!s(st, "grade_id").equals(s(g, "grade_id")) || !s(st, "section_id").equals(s(sec, "section_id")))
                throw new Fail(400, s(st, "name") + " is not in this section");
            int m0 = i(row, "exam0"), m1 = i(row, "exam1"), total = i(row, "total");
            if (m0 < 0 || m1 < 0 || m0 > theory || m1 > practical || total < 0 || total > full)
                throw new Fail(400, "Marks out of range for " + s(st, "name"));
            db.getAsJsonObject("marks").addProperty(s(e, "exam_id") + "|" + s(st, "student_id") + "|" + s(sub, "subject_id"),
                    m0 + "," + m1 + "," + total);
        }
        if (s(head, "lock_status").equals("true")) locks.add(lock);
        return marksRows(g, sec, sub, e);
    }

    private Object unlockMarks(Req r) {
        String lock = r.need("lock_mark_id");
        if (!locks.remove(lock)) throw new Fail(404, "Lock " + lock + " not found");
        return o("status", true, "message", "Marks unlocked");
    }

    private Object reportCard(Req r) {
        year(r);
        JsonObject st = studentByClassinfo(r.need("classinfo_id"));
        JsonObject g = grade(s(st, "grade_id"));
        JsonObject e = exam(g, r.need("exam_id"));
        if (!published(e)) throw new Fail(404, "The result of " + s(e, "exam_name") + " is not published");
        String type = s(g, "grading_type_id");
        List<JsonObject> card = new ArrayList<>();
        int obtained = 0, full = 0;
        double points = 0, credits = 0;
        boolean pass = true;
        for (JsonObject sub : objects(g, "subjects")) {
            int[] m = marks(s(e, "exam_id"), s(st, "student_id"), s(sub, "subject_id"));
            int got = m == null ? 0 : m[2];
            double gp = gradePoint(100.0 * got / i(sub, "full_marks"));
            obtained += got;
            full += i(sub, "full_marks");
            points += gp * i(sub, "credit_hour");
            credits += i(sub, "credit_hour");
            pass &= got >= i(sub, "pass_marks");
            card.add(o("exam_id", s(e, "exam_id"), "exam", s(e, "exam_name"), "subject_id", s(sub, "subject_id"),
                    "subject", s(sub, "subject_name"), "full_marks", s(sub, "full_marks"), "pass_marks", s(sub, "pass_marks"),
                    "credit_hour", s(sub, "credit_hour"), "marks_obtained", String.valueOf(got), "grade_point", String.format("%.1f", gp),
                    "grade_result", letter(gp), "exam_category_id", "1", "grading_type_id", type, "sub_code", s(sub, "sub_code")));
        }
        double percentage = 100.0 * obtained / full, gpa = points / credits;
        int[] days = attendanceDays(st, date(s(e, "published_date")));
        String remark = s(db.getAsJsonObject("remarks"), s(e, "exam_id") + "|" + s(st, "classinfo_id"));
        JsonObject summary = o("classinfo_id", s(st, "classinfo_id"), "exam_id", s(e, "exam_id"),
                "percentage", String.format("%.2f", percentage), "division", division(percentage),
                "rank", String.valueOf(rank(st, e)), "result", pass ? "1" : "0", "absent_day", String.valueOf(days[1]),
                "working_day", String.valueOf(days[0]), "grade_scored", type.equals("2") ? String.format("%.2f", gpa) : letter(gradePoint(percentage)),
                "total_marks", String.valueOf(obtained), "remarks", remark, "exam_category_id", "1", "grading_type_id", type);
        return List.of(o("report_card", card, "exam_summary", summary));
    }

    private int rank(JsonObject st, JsonObject e) {
        int mine = totalMarks(st, e), rank = 1;
        for (JsonObject other : studentsOf(s(st, "grade_id"), s(st, "section_id"))) if (totalMarks(other, e) > mine) rank++;
        return rank;
    }

    private int totalMarks(JsonObject st, JsonObject e) {
        int sum = 0;
        for (JsonObject sub : objects(grade(s(st, "grade_id")), "subjects")) {
            int[] m = marks(s(e, "exam_id"), s(st, "student_id"), s(sub, "subject_id"));
            sum += m == null ? 0 : m[2];
        }
        return sum;
    }

    private static double gradePoint(double percent) {
        double[] floors = {90, 80, 70, 60, 50, 40, 20};
        double[] points = {4.0, 3.6, 3.2, 2.8, 2.4, 2.0, 1.6};
        for (int k = 0; k < floors.length; k++) if (percent >= floors[k]) return points[k];
        return 0.8;
    }

    private static String letter(double gradePoint) {
        String[] letters = {"A+", "A", "B+", "B", "C+", "C", "D"};
        double[] points = {4.0, 3.6, 3.2, 2.8, 2.4, 2.0, 1.6};
        for (int k = 0; k < points.length; k++) if (gradePoint >= points[k]) return letters[k];
        return "E";
    }

    private static String division(double percent) {
        return percent >= 80 ? "Distinction" : percent >= 60 ? "First" : percent >= 45 ? "Second" : percent >= 32 ? "Third" : "-";
    }

    // ---------------------------------------------------------------- remarks and CCE

    private Object remarks(Req r) {
        String year = year(r);
        JsonObject g = grade(r.need("grade_id"));
        JsonObject sec = section(g, r.need("section_id"));
        JsonObject e = exam(g, r.need("exam_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : studentsOf(s(g, "grade_id"), s(sec, "section_id")))
            out.add(o("academic_year_id", year, "classinfo_id", s(st, "classinfo_id"), "exam_id", s(e, "exam_id"),
                    "grade_id", s(g, "grade_id"), "section_id", s(sec, "section_id"), "student_id", s(st, "student_id"),
                    "roll_no", s(st, "roll_no"), "student", s(st, "name"),
                    "remarks", s(db.getAsJsonObject("remarks"), s(e, "exam_id") + "|" + s(st, "classinfo_id"))));
        return out;
    }

    private Object saveRemarks(Req r) {
        JsonArray rows = r.array();
        for (JsonElement el : rows) {
            JsonObject row = el.getAsJsonObject();
            JsonObject st = studentByClassinfo(s(row, "classinfo_id"));
            exam(grade(s(st, "grade_id")), s(row, "exam_id"));
            String key = s(row, "exam_id") + "|" + s(st, "classinfo_id");
            if (s(row, "remarks").trim().isEmpty()) db.getAsJsonObject("remarks").remove(key);
            else db.getAsJsonObject("remarks").addProperty(key, s(row, "remarks").trim());
        }
        return rows;
    }

    private Object cceEntry(Req r) {
        String year = year(r);
        JsonObject g = grade(r.need("grade_id"));
        JsonObject sec = section(g, r.need("section_id"));
        JsonObject e = exam(g, r.need("exam_id"));
        String descriptor = r.need("descriptor_id");
        need(find(objects(g, "csa_descriptors"), "id", descriptor), "CCE descriptor " + descriptor);
        JsonObject scores = db.getAsJsonObject("csa_scores");
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject st : studentsOf(s(g, "grade_id"), s(sec, "section_id"))) {
            String key = s(e, "exam_id") + "|" + descriptor + "|" + s(st, "student_id");
            students.add(o("student_id", s(st, "student_id"), "roll_no", s(st, "roll_no"), "name", s(st, "name"),
                    "grade", s(g, "grade_name"), "grade_id", s(g, "grade_id"), "section", s(sec, "section_name"),
                    "section_id", s(sec, "section_id"), "exam_grade_id", s(scores, key), "academic_year_id", year,
                    "classinfo_id", s(st, "classinfo_id"), "csa_score_id", scores.has(key) ? key : "",
                    "csa_grade_setup_id", descriptor, "exam_id", s(e, "exam_id")));
        }
        return o("status", true, "grading", db.get("csa_gradings"), "students_data", students);
    }

    /** Each student row carries exam_id, csa_grade_setup_id (the descriptor) and exam_grade_id (the grading). */
    private Object saveCce(Req r) {
        if (r.body == null || !r.body.isJsonObject() || !r.body.getAsJsonObject().has("students_data"))
            throw new Fail(400, "students_data is required");
        JsonObject scores = db.getAsJsonObject("csa_scores");
        List<JsonObject> rows = objects(r.body.getAsJsonObject(), "students_data");
        for (JsonObject row : rows) {
            JsonObject st = student(s(row, "student_id"));
            JsonObject g = grade(s(st, "grade_id"));
            exam(g, s(row, "exam_id"));
            need(find(objects(g, "csa_descriptors"), "id", s(row, "csa_grade_setup_id")), "CCE descriptor " + s(row, "csa_grade_setup_id"));
            String grading = s(row, "exam_grade_id");
            if (!grading.isEmpty() && find(list("csa_gradings"), "id", grading) == null) throw new Fail(400, "Unknown grading " + grading);
            String key = s(row, "exam_id") + "|" + s(row, "csa_grade_setup_id") + "|" + s(st, "student_id");
            if (grading.isEmpty()) scores.remove(key);
            else scores.addProperty(key, grading);
            row.addProperty("csa_score_id", grading.isEmpty() ? "" : key);
        }
        return o("status", true, "grading", db.get("csa_gradings"), "students_data", rows);
    }

    // ---------------------------------------------------------------- assignments

    private JsonObject assignmentOut(JsonObject a, boolean names) {
        JsonObject g = grade(s(a, "grade_id"));
        List<String> files = strings(a, "file_name");
        List<String> links = files.stream().map(f -> "files/assignments/" + s(a, "assignment_id") + "/" + f).collect(Collectors.toList());
        JsonObject out = o("assignment_id", s(a, "assignment_id"), "title", s(a, "title"), "subject", s(subject(g, s(a, "subject_id")), "subject_name"),
                "description", s(a, "description"), "assignment_date", s(a, "assignment_date"), "deadline_date", s(a, "deadline_date"),
                "test_date", s(a, "test_date"), "file_name", files, "link", links);
        if (names) {
            out.addProperty("grade", s(g, "grade_name"));
            out.addProperty("section", sectionName(g, s(a, "section_id")));
        }
        return out;
    }

    private Object studentAssignments(Req r) {
        user(r, true);
        year(r);
        LocalDate day = date(r.need("date"));
        JsonObject g = grade(r.need("grade_id"));
        JsonObject sec = section(g, r.need("section_id"));
        List<JsonObject> given = new ArrayList<>(), pending = new ArrayList<>();
        for (JsonObject a : list("assignments")) {
            if (!s(a, "grade_id").equals(s(g, "grade_id")) || !s(a, "section_id").equals(s(sec, "section_id"))) continue;
            LocalDate from = date(s(a, "assignment_date")), deadline = date(s(a, "deadline_date"));
            if (from.equals(day)) given.add(assignmentOut(a, false));
            else if (from.isBefore(day) && !deadline.isBefore(day)) pending.add(assignmentOut(a, false));
        }
        return List.of(o("grade_section", o("grade_id", s(g, "grade_id"), "grade", s(g, "grade_name"), "section_id", s(sec, "section_id"),
                "section", s(sec, "section_name")), "Assignment", given, "remining_assignment", pending));
    }

    private Object teacherAssignments(Req r) {
        year(r);
        JsonObject t = teacher(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list("assignments")) if (s(a, "teacher_id").equals(s(t, "teacher_id"))) out.add(assignmentOut(a, true));
        out.sort(Comparator.comparing((JsonObject a) -> s(a, "assignment_date")).reversed());
        return out;
    }

    /** Add (no assignmentId) or edit; grade, section and subject may be ids or names; file parts add attachments. */
    private Object saveAssignment(Req r) {
        String year = year(r);
        JsonObject t = teacher(r);
        JsonObject g = grade(r.need("grade"));
        JsonObject sec = section(g, r.need("section"));
        JsonObject sub = subject(g, r.need("subject"));
        if (!t.equals(teacherFor(s(g, "grade_id"), s(sec, "section_id"), s(sub, "subject_id"))))
            throw new Fail(400, s(t, "name") + " does not teach " + s(sub, "subject_name") + " in " + s(g, "grade_name") + " " + s(sec, "section_name"));
        LocalDate from = date(r.need("assignmentDate")), deadline = date(r.need("deadlineDate"));
        if (deadline.isBefore(from)) throw new Fail(400, "The deadline is before the assignment date");
        String testDate = r.get("testDate").isEmpty() ? "" : date(r.get("testDate")).toString();
        String id = r.get("assignmentId");
        JsonObject a;
        if (id.isEmpty()) {
            id = String.valueOf(list("assignments").stream().mapToInt(x -> Integer.parseInt(s(x, "assignment_id"))).max().orElse(0) + 1);
            a = o("assignment_id", id, "file_name", new JsonArray());
            db.getAsJsonArray("assignments").add(a);
        } else {
            a = need(find(list("assignments"), "assignment_id", id), "Assignment " + id);
            if (!s(a, "teacher_id").equals(s(t, "teacher_id"))) throw new Fail(400, "Assignment " + id + " belongs to another teacher");
        }
        a.addProperty("teacher_id", s(t, "teacher_id"));
        a.addProperty("grade_id", s(g, "grade_id"));
        a.addProperty("section_id", s(sec, "section_id"));
        a.addProperty("subject_id", s(sub, "subject_id"));
        a.addProperty("title", r.need("title"));
        a.addProperty("description", r.need("description"));
        a.addProperty("assignment_date", from.toString());
        a.addProperty("deadline_date", deadline.toString());
        a.addProperty("test_date", testDate);
        for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
            if (!strings(a, "file_name").contains(file.getKey())) a.getAsJsonArray("file_name").add(file.getKey());
            uploads.put("files/assignments/" + id + "/" + file.getKey(), file.getValue());
        }
        return o("assignment_id", id, "teacher_id", s(t, "teacher_id"), "grade", s(g, "grade_name"), "section", s(sec, "section_name"),
                "subject", s(sub, "subject_name"), "title", s(a, "title"), "description", s(a, "description"),
                "assignment_date", s(a, "assignment_date"), "deadline_date", s(a, "deadline_date"), "test_date", testDate,
                "academic_year_id", year, "file_name", a.get("file_name"));
    }

    private Object deleteAssignment(Req r) {
        String id = r.need("deleteassignmentid", "assignmentId", "assignment_id");
        JsonObject a = need(find(list("assignments"), "assignment_id", id), "Assignment " + id);
        db.getAsJsonArray("assignments").remove(a);
        return o("status", true, "message", "Delete Sucessfully");
    }

    // ---------------------------------------------------------------- attendance

    private String weekend() {
        return s(db.getAsJsonObject("academic_year"), "weekend").toUpperCase();
    }

    private boolean schoolDay(LocalDate d) {
        return !d.isBefore(yearStart()) && !d.isAfter(yearEnd()) && d.getDayOfWeek() != DayOfWeek.valueOf(weekend())
                && !holidays.contains(d);
    }

    /** The seed's daily attendance counts as taken on every school day up to academic_year.attendance_until. */
    private boolean seededTaken(LocalDate d, String subjectId) {
        return subjectId.isEmpty() && schoolDay(d) && !d.isAfter(date(s(db.getAsJsonObject("academic_year"), "attendance_until")));
    }

    private boolean taken(LocalDate d, String gradeId, String sectionId, String subjectId) {
        return attendanceTaken.contains(d + "|" + gradeId + "|" + sectionId + "|" + subjectId) || seededTaken(d, subjectId);
    }

    /** Present, absent, or null when not taken. */
    private Boolean present(LocalDate d, JsonObject st, String subjectId) {
        Boolean saved = attendance.get(d + "|" + s(st, "student_id") + "|" + subjectId);
        if (saved != null) return saved;
        if (!seededTaken(d, subjectId)) return null;
        return !strings(db.getAsJsonObject("absences"), s(st, "student_id")).contains(d.toString());
    }

    /** {working days, absent days} of a student's daily attendance up to a date. */
    private int[] attendanceDays(JsonObject st, LocalDate until) {
        int[] days = new int[2];
        for (LocalDate d = yearStart(); !d.isAfter(until) && !d.isAfter(yearEnd()); d = d.plusDays(1)) {
            Boolean p = present(d, st, "");
            if (p != null) {
                days[0]++;
                if (!p) days[1]++;
            }
        }
        return days;
    }

    private JsonObject attendanceOverview(JsonObject t, LocalDate day) {
        List<JsonObject> daily = new ArrayList<>(), period = new ArrayList<>();
        for (JsonObject c : objects(t, "class_teacher_of")) daily.add(classAttendance(c, "", day));
        for (JsonObject c : objects(t, "teaches")) period.add(classAttendance(c, s(c, "subject_id"), day));
        return o("Daily", daily, "PeriodBased", period);
    }

    private JsonObject classAttendance(JsonObject c, String subjectId, LocalDate day) {
        JsonObject g = grade(s(c, "grade_id"));
        String sectionId = s(c, "section_id");
        List<JsonObject> students = studentsOf(s(g, "grade_id"), sectionId);
        boolean taken = taken(day, s(g, "grade_id"), sectionId, subjectId);
        long absent = taken ? students.stream().filter(st -> Boolean.FALSE.equals(present(day, st, subjectId))).count() : 0;
        JsonObject out = o("grade", s(g, "grade_name") + " - " + sectionName(g, sectionId), "grade_id", s(g, "grade_id"),
                "section_id", sectionId, "section", sectionName(g, sectionId), "attendance_taken", taken,
                "absent_students", String.valueOf(absent), "total_students", String.valueOf(students.size()),
                "selected_date", day.toString());
        if (!subjectId.isEmpty()) {
            JsonObject sub = subject(g, subjectId);
            out.addProperty("subject_id", subjectId);
            out.addProperty("subject_code", s(sub, "sub_code"));
            out.addProperty("subject", s(sub, "subject_name"));
        }
        return out;
    }

    private Object attendanceStudents(Req r) {
        year(r);
        JsonObject g = grade(r.need("grade_id"));
        JsonObject sec = section(g, r.need("section_id"));
        String subjectId = r.get("subject_id");
        if (!subjectId.isEmpty()) subject(g, subjectId);
        LocalDate day = date(r.need("attendance_date", "date", "selected_date"));
        boolean taken = taken(day, s(g, "grade_id"), s(sec, "section_id"), subjectId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : studentsOf(s(g, "grade_id"), s(sec, "section_id"))) {
            Boolean p = present(day, st, subjectId);
            out.add(o("student_id", s(st, "student_id"), "student_name", s(st, "name"), "roll_no", s(st, "roll_no"),
                    "academic_year_id", yearId(), "grade_id", s(g, "grade_id"), "section_id", s(sec, "section_id"),
                    "subject_id", subjectId, "attendance_date", day.toString(), "attendance_taken", taken,
                    "present", p == null || p));
        }
        return out;
    }

    /** A JSON list of students with student_id, the date, subject_id ("" daily) and present (or status "1"/"0"). */
    private Object saveAttendance(Req r) {
        JsonArray rows = r.body != null && r.body.isJsonObject() && r.body.getAsJsonObject().has("students")
                ? r.body.getAsJsonObject().getAsJsonArray("students") : r.array();
        if (rows.size() == 0) throw new Fail(400, "No students sent");
        for (JsonElement el : rows) {
            JsonObject row = el.getAsJsonObject();
            JsonObject st = student(s(row, "student_id"));
            String dateText = !s(row, "attendance_date").isEmpty() ? s(row, "attendance_date")
                    : !s(row, "selected_date").isEmpty() ? s(row, "selected_date") : r.need("attendance_date", "date");
            LocalDate day = date(dateText);
            if (day.isAfter(today()) || !schoolDay(day)) throw new Fail(400, day + " is not a past school day");
            String subjectId = s(row, "subject_id");
            if (!subjectId.isEmpty()) subject(grade(s(st, "grade_id")), subjectId);
            String flag = !s(row, "present").isEmpty() ? s(row, "present") : s(row, "status");
            boolean present = flag.equalsIgnoreCase("true") || flag.equals("1") || flag.equalsIgnoreCase("P") || flag.equalsIgnoreCase("present");
            attendance.put(day + "|" + s(st, "student_id") + "|" + subjectId, present);
            attendanceTaken.add(day + "|" + s(st, "grade_id") + "|" + s(st, "section_id") + "|" + subjectId);
        }
        return o("status", true, "message", "Attendance saved");
    }

    /** Twelve months (index 0 = January) of the first registration number's daily attendance and holidays. */
    private Object studentAttendance(Req r) {
        year(r);
        String regNo = r.need("registration_no").split(",")[0].trim();
        JsonObject st = need(find(list("students"), "reg_no", regNo), "Student " + regNo);
        List<JsonObject> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            List<String> absent = new ArrayList<>(), presentDays = new ArrayList<>(), holiday = new ArrayList<>();
            LocalDate first = LocalDate.of(m >= yearStart().getMonthValue() ? yearStart().getYear() : yearEnd().getYear(), m, 1);
            for (LocalDate d = first; d.getMonthValue() == m; d = d.plusDays(1)) {
                if (holidays.contains(d)) holiday.add(d.toString());
                else if (!d.isAfter(today())) {
                    Boolean p = present(d, st, "");
                    if (p != null) (p ? presentDays : absent).add(d.toString());
                }
            }
            months.add(o("absent", absent, "present", presentDays, "holiday", holiday, "absent_count", absent.size(),
                    "present_count", presentDays.size(), "holiday_count", holiday.size()));
        }
        return months;
    }

    // ---------------------------------------------------------------- messages, feedback, profile, transport

    private JsonObject messageOut(JsonObject m) {
        JsonObject sender = teacherById(s(m, "sender_teacher_id"));
        JsonObject st = student(s(m, "student_id"));
        return o("message_id", s(m, "message_id"), "academic_year_id", yearId(), "subject", s(m, "subject"),
                "sender", sender == null ? "School" : s(sender, "name"), "reciever", s(st, "name"), "reciever_id", s(st, "student_id"),
                "message", s(m, "message"), "sender_photo", sender == null || s(sender, "photo").isEmpty() ? null : photoUrl(s(sender, "photo")),
                "date", s(m, "date"), "is_read", m.has("is_read") && m.get("is_read").getAsBoolean());
    }

    private Object messages(Req r) {
        year(r);
        String studentId = s(student(r.need("student_id")), "student_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list("messages")) if (s(m, "student_id").equals(studentId)) out.add(messageOut(m));
        out.sort(Comparator.comparing((JsonObject m) -> s(m, "date")).reversed());
        return out;
    }

    private Object messageDetail(Req r) {
        year(r);
        String studentId = r.need("student_id");
        String id = r.need("message_id");
        JsonObject m = find(list("messages"), "message_id", id);
        if (m == null || !s(m, "student_id").equals(studentId)) throw new Fail(404, "Message " + id + " not found");
        m.addProperty("is_read", true);
        return messageOut(m);
    }

    private Object feedbacks(String studentId) {
        List<String> types = strings(db, "feedback_types");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list("feedbacks"))
            if (studentId.isEmpty() || s(f, "sent_by_student_id").equals(studentId)) {
                JsonObject st = student(s(f, "sent_by_student_id"));
                out.add(o("description", s(f, "description"), "feedback_type", s(f, "feedback_type"),
                        "sent_by_student_id", s(f, "sent_by_student_id"), "feedback_date", s(f, "feedback_date"),
                        "feedback_status", s(f, "feedback_status"), "feedback_type_name", types.get(i(f, "feedback_type")),
                        "student_name", s(st, "name")));
            }
        out.sort(Comparator.comparing((JsonObject f) -> s(f, "feedback_date")).reversed());
        return o("status", true, "feedbacks", out);
    }

    private Object saveFeedback(Req r) {
        int type = (int) Double.parseDouble(r.need("feedback_type"));
        if (type < 0 || type >= db.getAsJsonArray("feedback_types").size()) throw new Fail(400, "Unknown feedback_type " + type);
        String description = r.need("description");
        JsonObject st = student(String.valueOf((int) Double.parseDouble(r.need("sent_by_student_id"))));
        db.getAsJsonArray("feedbacks").add(o("feedback_type", type, "description", description,
                "sent_by_student_id", Integer.parseInt(s(st, "student_id")), "feedback_date", today().toString(), "feedback_status", "Pending"));
        return o("status", true);
    }

    private Object studentProfile(Req r) {
        JsonObject user = user(r, true);
        year(r);
        List<JsonObject> out = new ArrayList<>();
        for (String regNo : r.need("registration_no").split(",")) {
            JsonObject st = ownStudent(user, regNo.trim());
            JsonObject g = grade(s(st, "grade_id"));
            JsonObject parents = need(find(list("parents"), "parent_id", s(st, "parent_id")), "Parents");
            out.add(o("student_profile", o("student_id", st.get("student_id"), "student_name", s(st, "name"), "grade", s(g, "grade_name"),
                    "section", sectionName(g, s(st, "section_id")), "roll_no", s(st, "roll_no"), "registration_no", s(st, "reg_no"),
                    "dob_bs", s(st, "dob_bs"), "address", s(st, "address"), "photo", photoUrl(s(st, "photo"))),
                    "parent_info", o("parent_id", parents.get("parent_id"), "father", parents.get("father"), "mother", parents.get("mother"))));
        }
        return out;
    }

    private JsonObject stop(JsonObject route, String stopId) {
        return need(find(objects(route, "stops"), "stop_id", stopId), "Bus stop " + stopId);
    }

    private JsonObject routeOut(JsonObject route) {
        return o("route_id", s(route, "route_id"), "route_name", s(route, "name"), "route_details", route.get("stops"),
                "vehicle_no", s(route, "vehicle_no"), "vehicle_type", s(route, "vehicle_type"), "capacity", s(route, "capacity"),
                "driver_name", s(route, "driver_name"), "driver_mobile", s(route, "driver_mobile"),
                "helper_name", s(route, "helper_name"), "helper_mobile", s(route, "helper_mobile"));
    }

    private Object transportation(Req r) {
        year(r);
        String regNo = r.need("registration_no").split(",")[0].trim();
        JsonObject st = need(find(list("students"), "reg_no", regNo), "Student " + regNo);
        JsonObject route = need(find(list("routes"), "route_id", s(st, "route_id")), "Transport of " + regNo);
        JsonObject out = routeOut(route);
        out.add("pick_up_details", stop(route, s(st, "pick_up_stop")));
        out.add("drop_off_details", stop(route, s(st, "drop_off_stop")));
        return out;
    }
}
