// A JDBC host's part, in short: connects through DriverManager with jsonAuthContents, runs one
// SQL statement, and prints each column's name and type, then each row. Run it with the
// single-file launcher on the driver's classpath:
//   java -cp "$CP" examples/JdbcQuery.java <jdbc url> <service-account key file> <sql>

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Runs one SQL statement through the driver and prints its columns and rows. */
public final class JdbcQuery {

  public static void main(String[] args) throws Exception {
    if (args.length != 3) {
      System.err.println("usage: JdbcQuery <jdbc url> <service-account key file> <sql>");
      System.exit(2);
    }
    Properties properties = new Properties();
    properties.setProperty("jsonAuthContents", Files.readString(Path.of(args[1])));
    try (Connection connection = DriverManager.getConnection(args[0], properties);
        Statement statement = connection.createStatement();
        ResultSet rs = statement.executeQuery(args[2])) {
      ResultSetMetaData md = rs.getMetaData();
      for (int i = 1; i <= md.getColumnCount(); i++) {
        System.out.println(md.getColumnName(i) + " " + md.getColumnTypeName(i));
      }
      while (rs.next()) {
        List<String> row = new ArrayList<>();
        for (int i = 1; i <= md.getColumnCount(); i++) {
          row.add(String.valueOf(rs.getObject(i)));
        }
        System.out.println(String.join(" | ", row));
      }
    }
  }

  private JdbcQuery() {}
}
