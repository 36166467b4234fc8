/*
 * Command-line tool that reads server monitor heartbeat records from a transaction log and writes
 * their statistics as text to a file. execute opens the log read-only with a query engine over it,
 * builds a time filter from the optional start and end dates, and appends it to a fixed query that
 * selects only heartbeat messages. When a start date is given, heartbeats from the minute before
 * it are first passed through the shared StatsReader with the output discarded; then the main
 * query's results are formatted into the output file. The query engine, repository and log are
 * closed at the end whatever happens.
 */
package com.prilavia.tools;

import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.StatsReader;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

@AnnotatedCommand.Command(keywords = "StatsDumpTool", description = "This tool dump stats from tlog to a text format.")
public final class StatsDumpTool extends AnnotatedCommand
{
  @Argument(position=1, name = "transactionLog", required=true, description = "Path of the stats transaction log to read")
  File transactionLogFile;

  /**
   * When omitted, execute writes stats.txt in the transaction log's directory.
   */
  @Option(shortForm='o', longForm="outFile", required=false, description = "Name of output file name. Default file name is 'statsdump.out")
  File outFile;
  
  @Option(shortForm='s', longForm="startDate", required=false, description = "Start date of the query. The date must be in yyyy-MM-dd HH:mm:ss format")
  String startDate;

  @Option(shortForm='e', longForm="endDate", required=false, description = "End date of the query. The date must be in yyyy-MM-dd HH:mm:ss format")
  String endDate;
  
  
  /**
   * Base query; time criteria are appended to it as further AND clauses.
   */
  final static String queryCriteria = "SELECT * from logs WHERE simpleClassName='SrvMonHeartbeatMessage'"; 
  final static String defaultOutputFile = "stats.txt";

  // date format
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  
  /**
   * One instance is shared by warmup and dumpResults so that stats built up during warmup carry
   * into the dump.
   */
  private final StatsReader statsReader = new StatsReader();

  // default warmup = 1 minutes
  private final int warmpupLeadTime = -1;

  /**
   * Created by openTlogForReading and closed in execute's finally block; any of them can still be
   * null there if opening failed part way.
   */
  private RogLogQueryEngine queryEngine;
  private RogLog persister;
  private RogLogRepository repo;


  @Override  
  public final void execute() throws Exception
  {
    if ( null == outFile){
      outFile =  new File(transactionLogFile.getParent(), defaultOutputFile ); 
    }

    // open tlog for reading 
    openTlogForReading();
    
    try{
      
      // Built before any query runs, so a badly formatted date aborts the tool before output is
      // written.
      String queryString = buildTimeCriteria();
      // Warmup only applies with a start date, because its window ends at that date; a null window
      // skips warmup.
      if ( startDate != null ){
        String warmupQueryString = calculateWarmupTimeWindow()  ;
        if ( null != warmupQueryString ){
          // warmpup 
          warmupQueryString = queryCriteria + warmupQueryString;
          warmup(warmupQueryString);
        }
      }
      
      // dump results
      queryString = queryCriteria + queryString;
      dumpResults(queryString);
    }
    finally{
      // Each resource is closed only if it was actually created.
      if (transactionLogFile != null){
        if ( null != queryEngine){
          queryEngine.close();
        }
        if ( null != repo){
          repo.close();
        }
        if ( null != persister){
          persister.close();
        }
      }
    }
  } 
  

  /**
   * Example: only a start S gives " AND timestamp > 'S'", only an end E gives " AND timestamp <
   * 'E'", both give one BETWEEN clause, and neither gives an empty string so the base query covers
   * the whole log.
   */
  private final String buildTimeCriteria() throws Exception{
   
    String queryString = "";

    // validate the start date format    
    if ( null != startDate && validDateFormat( startDate) ){
      queryString += " AND timestamp > '" + startDate + "'";      
    }

    // validate the end date format    
    if ( null != endDate && validDateFormat( endDate) ){
      queryString += " AND timestamp < '" + endDate + "'";      
    }

    // if both start and end date is specify use start and end date , otherwise use just one     
    if ( null != startDate && null != endDate ){
      // Replaces the two one-sided clauses built above instead of adding to them.
      queryString = " AND timestamp BETWEEN '" + startDate + "' AND '" + endDate + "'";      
    }

    return queryString;  
  }

  
  // validate the format of the date
  private final boolean validDateFormat(String dateStr) throws Exception{
    // Parsing alone accepts loose input such as a one-digit hour, so the parsed value is formatted
    // back and compared; a mismatch throws, an unparseable string throws from parse, and the
    // method never returns false.
    Date d = dateFormat.parse(dateStr);
    if ( !dateFormat.format(d).equalsIgnoreCase(dateStr) ){
      throw new Exception("Invalid date format '" + dateStr + "'. Date must be specified as 'yyyy-MM-dd HH:mm:ss'" );
    }
    
    return true;
  }

  // calculate the time range for warmup: it starts warmup period minutes before the query start date and ends at the start date
  private final String calculateWarmupTimeWindow(){
    // Stays null if the start date cannot be parsed.
    String warmUpQueryString = null;

    try{
      Calendar cal = Calendar.getInstance();
      cal.setTime(dateFormat.parse(startDate));
      // warmpupLeadTime is -1, so the window starts one minute before the start date: a start of
      // 10:05:00 gives BETWEEN 10:04:00 and 10:05:00 on the same day.
      cal.add(Calendar.MINUTE, warmpupLeadTime);
      warmUpQueryString = " AND timestamp BETWEEN '" + dateFormat.format(cal.getTime()) + "' AND '" + startDate + "'";      
    }
    catch(Exception ex){
      // Ignore
    }
    return  warmUpQueryString;
  }
  
  
  // open tlog for reading
  private final void openTlogForReading() throws Exception{

    // Drops the last four characters, the extension: tx.log gives the log name tx, which also
    // names the factories file beside it.
    String name = transactionLogFile.getName().substring(0, transactionLogFile.getName().length() - 4);

    Properties props = new Properties();
    props.setProperty("detactedPersist", "false");
    // The store root is the log's own directory so the log is found there by name; mode r opens it
    // for reading with auto repair off.
    props.setProperty("storeRoot", transactionLogFile.getAbsoluteFile().getParent());
    props.setProperty("autoRepair", String.valueOf(false));
    props.setProperty("logMode", "r");         

    persister = RogLogFactory.createLog(name, props);    

    // read factories in factory file if exists 
    File factoriesFile = new File(transactionLogFile.getParent(), name + ".factories");
    if ( factoriesFile.exists() )
    {
      readFactories(factoriesFile);
    }

    persister.open();

    queryEngine = RogLogFactory.createQueryEngine();

    repo = persister.asRepository();
    repo.open();

    queryEngine.addRepository(repo, name);  
  }


  /**
   * Registers each listed factory with RogLogReader, then registers SrvMonFactory with the
   * object-factory registry; since openTlogForReading only calls this when the file exists, that
   * second registration happens only in that case.
   */
  private final void readFactories(File factoriesFile) throws Exception 
  {
    if (factoriesFile.exists())
    {
      BufferedReader br = new BufferedReader( new FileReader( factoriesFile));

      try
      {
        // Each line is one fully qualified factory class name; surrounding whitespace is trimmed
        // before loading.
        for (String line; (line = br.readLine()) != null;)
        {
          registerFactory(line.trim());
        }
      }
      finally
      {
        br.close();             
      }
    }
    else
    {
      throw new Exception("File not found: " + factoriesFile); 
    }
    
    // Register srv mon factory.
    StoreObjectFactoryRegistry.getInstance().registerObjectFactory(SrvMonFactory.class.getName());

  }


  private final void registerFactory(String className) throws Exception 
  {
    // A factory class must expose a public create(Properties) method; it is invoked reflectively
    // with a null target and null properties, and a null or non-factory result is reported as an
    // invalid factory class.
    Class<?> clazz = Class.forName(className);

    Method createMethod = null;
    IStoreObjectFactory factory;

    try
    {
      @SuppressWarnings("rawtypes")
      Class[] parameterTypes = new Class[1];

      parameterTypes[0] = Class.forName("java.util.Properties");         
      createMethod = clazz.getMethod("create", parameterTypes);
    }
    catch (ClassNotFoundException cne)
    {
      throw new Exception("Failed to load java.util.Properties during instantiation of factory class");        
    }
    catch (SecurityException se)
    {
      throw new Exception("Invalid factory class '" + className + "' access to create method is denied");                
    }
    catch (NoSuchMethodException nsme)
    {
      throw new Exception("Invalid factory class '" + className + "' create() not found");                     
    }

    try
    {
      Object[] parameters = new Object[1];

      parameters[0] = null;
      factory = (IStoreObjectFactory)createMethod.invoke( null, parameters); 

      if (null == factory)
      {
        throw new Exception("Invalid factory class '" + className + "' create() method returned a null object");                
      }
      RogLogReader.registerFactory(factory);            
    }
    catch (ClassCastException ce)
    {
      throw new Exception("Invalid factory class '" + className + "' create() did not return a valid factory");        
    }
    catch (IllegalAccessException ile)
    {
      throw new Exception("Invalid factory class '" + className + "'");        
    }    
  }


  private final void dumpResults(String queryString) throws Exception {
    
    RogLogQuery query = queryEngine.createQuery(queryString);
    RogLogResultSet results  = queryEngine.execute(query);

    FileOutputStream fout = null;
    // The result count is printed before writing so the user sees how many heartbeats are about to
    // be dumped.
    System.out.println("Writing " + results.getCount() + " records to " + outFile.getAbsoluteFile());
    try
    {
      // output to a file
      fout = new FileOutputStream(outFile);
      StringBuilder sb = new StringBuilder();
      
      while(results.next()) {
        // The builder is reused for each record, so each write holds only that record's header and
        // stats.
        sb.setLength(0);
        IStoreObject object = results.getLogEntry().getObject();
        if (object instanceof IRogMessage) {
          SrvMonHeartbeatMessage srvMessage = (SrvMonHeartbeatMessage)object;
          // Each record gets a header with its collection start wall time as a date, the server
          // pid and the host name, followed by the stats text from statsReader.
          sb.append(String.format("\n[%s]<%s,%s> .....[STATS]\n", new Date(srvMessage.getCollectionStartWallTime()), srvMessage.getServerPid(), srvMessage.getServerHostName()));
          
          statsReader.printStats(srvMessage, sb);
          // append to a file
          fout.write( sb.toString().getBytes());
        }
      }
    }
    finally
    {
      // A failure while closing is ignored so it cannot hide an exception thrown by the loop.
      try
      {
        if ( null != fout)
        {
          fout.close();
        }
      }
      catch (IOException ignore)
      {
        // Ignore. Not much we can do
      }
    }

    System.out.println("Done ...");
  }



  // warm up the stats object . Warmup is done to get the stats computed for period before the start date 
  private final void warmup(String queryString) throws Exception {    
    RogLogQuery query = queryEngine.createQuery(queryString);
    RogLogResultSet results  = queryEngine.execute(query);

    StringBuilder sb = new StringBuilder();
    
    // Same loop as dumpResults, but the text is thrown away; only the effect on the shared
    // statsReader matters.
    while(results.next()) {
      sb.setLength(0);
      IStoreObject object = results.getLogEntry().getObject();
      if (object instanceof IRogMessage) {
        SrvMonHeartbeatMessage srvMessage = (SrvMonHeartbeatMessage)object;
        statsReader.printStats(srvMessage, sb);
      }  
    }    
  }


  public static void main(String[] args) {
    try {
      StatsDumpTool statsDumpTool = new StatsDumpTool();
      statsDumpTool.run(args);
      // Exits with 0 on success and -1 on any exception, after printing its message and stack
      // trace.
      System.exit(0);
    } catch (Exception e) {
      System.out.println("Exception in running StatsDumpTool : " + e.getMessage());
      e.printStackTrace();
      System.exit(-1);
    }        
  }
}
