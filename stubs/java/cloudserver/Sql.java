/*
 * Stands in for the database of the shop's cloud server (the app's server can't be had): runs the
 * SELECT statements that the app sends to its query endpoint over the in-memory tables. It knows
 * comma joins and [left|inner] join ... on, where (and, or, not, comparisons, like, between, in,
 * is null), group by with min/max/sum/count/avg, order by (also by position), top, isnull and
 * row_number() over (...), and skips table hints such as with(nolock).
 */
package cloudserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class Sql {

    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList("where", "group", "order", "left", "right",
            "inner", "outer", "cross", "join", "on", "with", "as", "and", "or", "from", "having", "union", "asc", "desc"));
    private static final Set<String> AGGREGATES = new HashSet<>(Arrays.asList("min", "max", "sum", "count", "avg"));
    private static final String ROW = "\0";
    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?: (\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    /** One expression: op names the kind, val holds its constant part, k its operands. */
    private static final class Node {
        final String op;
        final Object val;
        final Node[] k;

        Node(String op, Object val, Node... k) {
            this.op = op;
            this.val = val;
            this.k = k;
        }
    }

    private static final class Source {
        String table, alias;
        boolean left;
        Node on;
    }

    private final List<String> t = new ArrayList<>();
    private int p;

    private Sql(String sql) {
        java.util.regex.Matcher m = Pattern.compile("\\s*('(?:[^']|'')*'|\\d+(?:\\.\\d+)?|[\\w#@$]+|<=|>=|<>|!=|\\S)").matcher(sql);
        while (m.find()) {
            t.add(m.group(1));
        }
    }

    static List<Map<String, Object>> query(String sql, Map<String, List<Map<String, Object>>> tables) {
        return new Sql(sql.trim().replaceAll(";\\s*$", "")).select(tables);
    }

    // ---------------------------------------------------------------- parsing

    private String peek(int ahead) {
        return p + ahead < t.size() ? t.get(p + ahead) : "";
    }

    private boolean is(String word) {
        return peek(0).equalsIgnoreCase(word);
    }

    private boolean accept(String word) {
        if (is(word)) {
            p++;
            return true;
        }
        return false;
    }

    private void expect(String word) {
        if (!accept(word)) {
            throw new IllegalArgumentException("expected " + word + " at '" + peek(0) + "'");
        }
    }

    private boolean isName(String s) {
        return s.matches("[A-Za-z_#@$][\\w#@$]*") && !KEYWORDS.contains(s.toLowerCase());
    }

    private List<Map<String, Object>> select(Map<String, List<Map<String, Object>>> tables) {
        expect("select");
        // A distinct keyword is read and then ignored, so duplicate rows stay in the result,
        // unlike SQL, which returns each distinct row once.
        accept("distinct");
        int top = accept("top") ? Integer.parseInt(t.get(p++)) : -1;
        List<Node> items = new ArrayList<>();
        List<String> names = new ArrayList<>();
        do {
            if (is("*")) {
                p++;
                items.add(new Node("star", null));
                names.add(null);
            } else if (peek(1).equals(".") && peek(2).equals("*")) {
                items.add(new Node("star", t.get(p).toLowerCase()));
                names.add(null);
                p += 3;
            } else {
                Node n = or();
                items.add(n);
                names.add(accept("as") || isName(peek(0)) ? t.get(p++) : n.op.equals("col") ? ((String[]) n.val)[1] : String.valueOf(n.val));
            }
        } while (accept(","));
        expect("from");
        List<Source> sources = new ArrayList<>();
        sources.add(source());
        while (true) {
            if (accept(",")) {
                sources.add(source());
                continue;
            }
            boolean left = accept("left");
            accept("inner");
            accept("outer");
            if (!accept("join")) {
                break;
            }
            Source s = source();
            s.left = left;
            expect("on");
            s.on = or();
            sources.add(s);
        }
        Node where = accept("where") ? or() : null;
        List<Node> groupBy = new ArrayList<>();
        if (accept("group")) {
            expect("by");
            do {
                groupBy.add(or());
            } while (accept(","));
        }
        List<Node> orderBy = new ArrayList<>();
        List<Boolean> desc = new ArrayList<>();
        if (accept("order")) {
            expect("by");
            do {
                orderBy.add(or());
                boolean down = accept("desc");
                if (!down) {
                    accept("asc");
                }
                desc.add(down);
            } while (accept(","));
        }
        if (p < t.size()) {
            throw new IllegalArgumentException("unexpected '" + peek(0) + "'");
        }
        return run(tables, items, names, sources, where, groupBy, orderBy, desc, top);
    }

    private Source source() {
        Source s = new Source();
        s.table = t.get(p++);
        while (accept(".")) {
            s.table = t.get(p++);
        }
        s.alias = (accept("as") || isName(peek(0)) ? t.get(p++) : s.table).toLowerCase();
        if (accept("with")) {
            skipParens();
        }
        return s;
    }

    private void skipParens() {
        expect("(");
        for (int depth = 1; depth > 0; p++) {
            depth += is("(") ? 1 : is(")") ? -1 : 0;
        }
    }

    private Node or() {
        Node a = and();
        while (accept("or")) {
            a = new Node("or", null, a, and());
        }
        return a;
    }

    private Node and() {
        Node a = not();
        while (accept("and")) {
            a = new Node("and", null, a, not());
        }
        return a;
    }

    private Node not() {
        return accept("not") ? new Node("not", null, not()) : compare();
    }

    private Node compare() {
        Node a = add();
        if (accept("is")) {
            boolean neg = accept("not");
            expect("null");
            Node n = new Node("isnull", null, a);
            return neg ? new Node("not", null, n) : n;
        }
        boolean neg = accept("not");
        Node n = null;
        if (accept("like")) {
            n = new Node("like", null, a, add());
        } else if (accept("between")) {
            Node lo = add();
            expect("and");
            n = new Node("between", null, a, lo, add());
        } else if (accept("in")) {
            expect("(");
            List<Node> list = new ArrayList<>();
            list.add(a);
            do {
                list.add(add());
            } while (accept(","));
            expect(")");
            n = new Node("in", null, list.toArray(new Node[0]));
        } else if (Arrays.asList("=", "<>", "!=", "<", ">", "<=", ">=").contains(peek(0))) {
            return new Node("cmp", t.get(p++), a, add());
        }
        return n == null ? a : neg ? new Node("not", null, n) : n;
    }

    private Node add() {
        Node a = mul();
        while (is("+") || is("-")) {
            a = new Node("arith", t.get(p++), a, mul());
        }
        return a;
    }

    private Node mul() {
        Node a = unary();
        while (is("*") || is("/") || is("%")) {
            a = new Node("arith", t.get(p++), a, unary());
        }
        return a;
    }

    private Node unary() {
        return accept("-") ? new Node("arith", "-", new Node("lit", 0L), primary()) : primary();
    }

    private Node primary() {
        String s = t.get(p++);
        if (s.equals("(")) {
            Node n = or();
            expect(")");
            return n;
        }
        if (s.startsWith("'")) {
            return new Node("lit", s.substring(1, s.length() - 1).replace("''", "'"));
        }
        if (Character.isDigit(s.charAt(0))) {
            return new Node("lit", s.contains(".") ? (Object) Double.valueOf(s) : (Object) Long.valueOf(s));
        }
        if (s.equalsIgnoreCase("null")) {
            return new Node("lit", null);
        }
        if (accept("(")) {
            String name = s.toLowerCase();
            List<Node> args = new ArrayList<>();
            if (accept("*")) {
                args.add(new Node("lit", 1L));
            } else if (!is(")")) {
                // Distinct inside an aggregate is skipped too, so count(distinct x) counts every
                // non-null x, unlike SQL, which counts each distinct value once.
                accept("distinct");
                do {
                    args.add(or());
                } while (accept(","));
            }
            expect(")");
            if (accept("over")) {
                // The window after over is skipped, so row_number only gets its value after
                // sorting and numbers the returned rows 1, 2, 3 in output order, whereas SQL
                // applies the partition by and order by inside the parentheses.
                skipParens();
            }
            String op = name.equals("row_number") ? "rownum" : AGGREGATES.contains(name) ? "agg" : "fn";
            return new Node(op, name, args.toArray(new Node[0]));
        }
        if (accept(".")) {
            return new Node("col", new String[]{s.toLowerCase(), t.get(p++)});
        }
        return new Node("col", new String[]{null, s});
    }

    // ---------------------------------------------------------------- evaluation

    private static Object eval(Node n, Map<String, Object> row, List<Map<String, Object>> group) {
        switch (n.op) {
            case "lit":
            case "rownum":
                return n.val;
            case "col": {
                String[] c = (String[]) n.val;
                String key = (c[0] == null ? "" : c[0] + ".") + c[1].toLowerCase();
                // A column that no joined table has reads as null here, whereas SQL rejects the
                // query.
                return row == null ? null : row.get(key);
            }
            case "and":
                return truth(eval(n.k[0], row, group)) && truth(eval(n.k[1], row, group));
            case "or":
                return truth(eval(n.k[0], row, group)) || truth(eval(n.k[1], row, group));
            case "not":
                return !truth(eval(n.k[0], row, group));
            case "isnull":
                return eval(n.k[0], row, group) == null;
            case "cmp": {
                Object a = eval(n.k[0], row, group), b = eval(n.k[1], row, group);
                // A comparison with null gives false rather than SQL's unknown, so not (x = null)
                // is true here, while SQL drops the row.
                if (a == null || b == null) {
                    return false;
                }
                int c = compare(a, b);
                switch ((String) n.val) {
                    case "=": return c == 0;
                    case "<": return c < 0;
                    case ">": return c > 0;
                    case "<=": return c <= 0;
                    case ">=": return c >= 0;
                    default: return c != 0;
                }
            }
            case "like": {
                Object a = eval(n.k[0], row, group), b = eval(n.k[1], row, group);
                return a != null && b != null && like(a.toString(), b.toString());
            }
            case "between": {
                Object a = eval(n.k[0], row, group);
                // compare puts null first, so a null bound still passes: 3 between null and 5 is
                // true here but unknown in SQL.
                return a != null && compare(a, eval(n.k[1], row, group)) >= 0 && compare(a, eval(n.k[2], row, group)) <= 0;
            }
            case "in": {
                Object a = eval(n.k[0], row, group);
                for (int i = 1; i < n.k.length; i++) {
                    Object b = eval(n.k[i], row, group);
                    if (a != null && b != null && compare(a, b) == 0) {
                        return true;
                    }
                }
                return false;
            }
            case "arith": {
                Object a = eval(n.k[0], row, group), b = eval(n.k[1], row, group);
                Double x = number(a), y = number(b);
                if (n.val.equals("+") && (x == null || y == null)) {
                    return a == null || b == null ? null : a.toString() + b;
                }
                if (x == null || y == null) {
                    return null;
                }
                switch ((String) n.val) {
                    case "+": return x + y;
                    case "-": return x - y;
                    case "*": return x * y;
                    case "%": return x % y;
                    // Arithmetic always works on doubles, so 7 / 2 gives 3.5 where SQL's integer
                    // division gives 3, and dividing by zero gives null instead of SQL's error.
                    default: return y == 0 ? null : x / y;
                }
            }
            case "agg":
                return aggregate(n, group);
            default:
                return function(n, row, group);
        }
    }

    private static Object aggregate(Node n, List<Map<String, Object>> group) {
        if (n.val.equals("count")) {
            int count = 0;
            for (Map<String, Object> r : group) {
                count += eval(n.k[0], r, group) == null ? 0 : 1;
            }
            return (long) count;
        }
        Object best = null;
        double sum = 0;
        int count = 0;
        for (Map<String, Object> r : group) {
            Object v = eval(n.k[0], r, group);
            if (v == null) {
                continue;
            }
            count++;
            Double d = number(v);
            sum += d == null ? 0 : d;
            if (best == null || (n.val.equals("min") ? compare(v, best) < 0 : compare(v, best) > 0)) {
                best = v;
            }
        }
        if (count == 0) {
            return null;
        }
        // sum returns a Double even over whole-number columns, whereas SQL keeps an exact numeric
        // type for such a sum.
        return n.val.equals("sum") ? (Object) sum : n.val.equals("avg") ? (Object) (sum / count) : best;
    }

    private static Object function(Node n, Map<String, Object> row, List<Map<String, Object>> group) {
        Object a = n.k.length > 0 ? eval(n.k[0], row, group) : null;
        switch ((String) n.val) {
            case "isnull":
            case "ifnull":
            case "coalesce":
                for (Node k : n.k) {
                    Object v = eval(k, row, group);
                    if (v != null) {
                        return v;
                    }
                }
                return null;
            case "upper":
                return a == null ? null : a.toString().toUpperCase();
            case "lower":
                return a == null ? null : a.toString().toLowerCase();
            case "len":
                // The length here counts trailing spaces, unlike SQL Server's LEN, which ignores
                // them.
                return a == null ? null : (long) a.toString().length();
            case "abs":
                return number(a) == null ? null : Math.abs(number(a));
            default:
                throw new IllegalArgumentException("unsupported function " + n.val);
        }
    }

    static boolean truth(Object o) {
        return Boolean.TRUE.equals(o);
    }

    static Double number(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof String && ((String) o).trim().matches("-?\\d+(\\.\\d+)?")) {
            return Double.valueOf(((String) o).trim());
        }
        return null;
    }

    /** A date or a date and time, padded or not (2026-3-1 0:00:00), as the number yyyyMMddHHmmss; else null. */
    static Long date(Object o) {
        java.util.regex.Matcher m = DATE.matcher(String.valueOf(o).trim());
        if (!m.matches()) {
            return null;
        }
        long v = 0;
        for (int g = 1; g <= 6; g++) {
            v = v * 100 + (m.group(g) == null ? 0 : Long.parseLong(m.group(g)));
        }
        return v;
    }

    /** Numbers (also numeric text) compare by value, dates (also unpadded) by time, everything else as text; null first. */
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        Double x = number(a), y = number(b);
        Long p = date(a), q = date(b);
        // Two strings that both look like numbers compare by value here, so '10' > '9', while SQL
        // compares text columns as text, where '10' < '9'.
        return x != null && y != null ? Double.compare(x, y) : p != null && q != null ? Long.compare(p, q)
                : a.toString().compareTo(b.toString());
    }

    static boolean like(String value, String pattern) {
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            // Every character other than % and _ is taken literally, so square-bracket sets such
            // as [a-c] and escape clauses don't work as they do in SQL Server's LIKE.
            re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
    }

    /** The aliases a condition reads, or null when it reads an unqualified column or an aggregate. */
    private static Set<String> aliases(Node n) {
        Set<String> set = new HashSet<>();
        if (n.op.equals("col")) {
            String q = ((String[]) n.val)[0];
            if (q == null) {
                return null;
            }
            set.add(q);
        } else if (n.op.equals("agg")) {
            return null;
        }
        for (Node k : n.k) {
            Set<String> s = aliases(k);
            if (s == null) {
                return null;
            }
            set.addAll(s);
        }
        return set;
    }

    private static void conjuncts(Node n, List<Node> out) {
        if (n == null) {
            return;
        }
        if (n.op.equals("and")) {
            conjuncts(n.k[0], out);
            conjuncts(n.k[1], out);
        } else {
            out.add(n);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> run(Map<String, List<Map<String, Object>>> tables, List<Node> items, List<String> names,
                                                 List<Source> sources, Node where, List<Node> groupBy, List<Node> orderBy,
                                                 List<Boolean> desc, int top) {
        // Joins source by source; each where condition runs as soon as the aliases it reads are joined.
        List<Node> pending = new ArrayList<>();
        conjuncts(where, pending);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(new LinkedHashMap<>());
        Set<String> joined = new HashSet<>();
        for (Source s : sources) {
            joined.add(s.alias);
            List<Node> ready = new ArrayList<>();
            for (Node c : pending) {
                Set<String> a = aliases(c);
                if (a != null && joined.containsAll(a)) {
                    ready.add(c);
                }
            }
            pending.removeAll(ready);
            // A table name with no data gives no rows, whereas SQL would reject an unknown table.
            List<Map<String, Object>> table = tables.getOrDefault(s.table.toLowerCase(), Collections.emptyList());
            List<Map<String, Object>> next = new ArrayList<>();
            for (Map<String, Object> l : rows) {
                List<Map<String, Object>> matches = new ArrayList<>();
                for (Map<String, Object> r : table) {
                    Map<String, Object> m = merge(l, s.alias, r);
                    if (s.on == null || truth(eval(s.on, m, null))) {
                        matches.add(m);
                    }
                }
                if (matches.isEmpty() && s.left) {
                    matches.add(merge(l, s.alias, new LinkedHashMap<>()));
                }
                for (Map<String, Object> m : matches) {
                    if (all(ready, m)) {
                        next.add(m);
                    }
                }
            }
            rows = next;
        }
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (all(pending, r)) {
                kept.add(r);
            }
        }
        boolean aggregate = !groupBy.isEmpty();
        for (Node n : items) {
            aggregate |= hasAggregate(n);
        }
        List<List<Map<String, Object>>> groups = new ArrayList<>();
        if (aggregate) {
            Map<List<Object>, List<Map<String, Object>>> byKey = new LinkedHashMap<>();
            for (Map<String, Object> r : kept) {
                List<Object> key = new ArrayList<>();
                for (Node g : groupBy) {
                    key.add(eval(g, r, null));
                }
                byKey.computeIfAbsent(key, x -> new ArrayList<>()).add(r);
            }
            if (byKey.isEmpty() && groupBy.isEmpty()) {
                byKey.put(new ArrayList<>(), new ArrayList<>());
            }
            groups.addAll(byKey.values());
        } else {
            for (Map<String, Object> r : kept) {
                groups.add(Collections.singletonList(r));
            }
        }
        List<Object[]> out = new ArrayList<>();
        for (List<Map<String, Object>> g : groups) {
            Map<String, Object> first = g.isEmpty() ? null : g.get(0);
            Map<String, Object> o = new LinkedHashMap<>();
            for (int i = 0; i < items.size(); i++) {
                Node n = items.get(i);
                if (n.op.equals("star")) {
                    for (Map.Entry<String, Object> e : first == null ? Collections.<String, Object>emptyMap().entrySet() : first.entrySet()) {
                        if (e.getKey().startsWith(ROW) && (n.val == null || e.getKey().equals(ROW + n.val))) {
                            o.putAll((Map<String, Object>) e.getValue());
                        }
                    }
                } else {
                    // A selected column outside group by takes its value from the group's first
                    // row, whereas standard SQL rejects the query.
                    o.put(names.get(i), eval(n, first, g));
                }
            }
            out.add(new Object[]{o, first, g});
        }
        if (!orderBy.isEmpty()) {
            out.sort((x, y) -> {
                for (int i = 0; i < orderBy.size(); i++) {
                    int c = compare(orderValue(orderBy.get(i), x), orderValue(orderBy.get(i), y));
                    if (c != 0) {
                        return desc.get(i) ? -c : c;
                    }
                }
                return 0;
            });
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Object[] o : out) {
            if (top >= 0 && result.size() == top) {
                break;
            }
            Map<String, Object> row = (Map<String, Object>) o[0];
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).op.equals("rownum")) {
                    row.put(names.get(i), (long) result.size() + 1);
                }
            }
            result.add(row);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Object orderValue(Node n, Object[] o) {
        Map<String, Object> row = (Map<String, Object>) o[0];
        if (n.op.equals("lit") && n.val instanceof Long) {
            List<Object> values = new ArrayList<>(row.values());
            int i = ((Long) n.val).intValue() - 1;
            return i >= 0 && i < values.size() ? values.get(i) : null;
        }
        if (n.op.equals("col") && ((String[]) n.val)[0] == null && row.containsKey(((String[]) n.val)[1])) {
            return row.get(((String[]) n.val)[1]);
        }
        return eval(n, (Map<String, Object>) o[1], (List<Map<String, Object>>) o[2]);
    }

    private static boolean hasAggregate(Node n) {
        if (n.op.equals("agg")) {
            return true;
        }
        for (Node k : n.k) {
            if (hasAggregate(k)) {
                return true;
            }
        }
        return false;
    }

    private static boolean all(List<Node> conditions, Map<String, Object> row) {
        for (Node c : conditions) {
            if (!truth(eval(c, row, null))) {
                return false;
            }
        }
        return true;
    }

    /** A joined row: each column under alias.column and, when not taken yet, under column. */
    private static Map<String, Object> merge(Map<String, Object> left, String alias, Map<String, Object> right) {
        Map<String, Object> m = new LinkedHashMap<>(left);
        m.put(ROW + alias, right);
        for (Map.Entry<String, Object> e : right.entrySet()) {
            String key = e.getKey().toLowerCase();
            m.put(alias + "." + key, e.getValue());
            // An unqualified column name that two tables share resolves to the earlier table's
            // value, whereas SQL rejects it as ambiguous.
            m.putIfAbsent(key, e.getValue());
        }
        return m;
    }
}
