package com.prilavia.adm.test.unit;

import com.prilavia.ods.OdsException;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(value = Parameterized.class)
public abstract class RecoveryAndReplicationTestBase extends ReplicatedStoreTestBase {

	protected static final int MEMBER_COUNT = 2;

	public enum FailureType {
	    NO_FAILURES,
	    RESTART_ON_COMMIT
	}	

	// Runs the tests with in memory and persistent stores, with and without restarts on commit
	@SuppressWarnings({ "boxing", "unchecked" })
    @Parameterized.Parameters(name = "{index}: persistent={0}, failure={1}")
	public static Collection<Object[]> data() {
		// Three runs: in-memory without failures, persistent without failures, and persistent with
		// restart on commit. The in-memory store never runs with restarts.
		final Object[][] data = new Object[][] { 
		        { false, FailureType.NO_FAILURES },
		        { true, FailureType.NO_FAILURES },
		        { true, FailureType.RESTART_ON_COMMIT }
		};
		return Arrays.asList(data);
	}

	/**
	 * Static so it is shared across instances, because JUnit creates a new instance for each test
	 * method.
	 */
	private static List<Object> openMemberParameters;
	/**
	 * If participants have already been opened but set of required members or whether its file-based has changed then we need to restart everything
	 */
	protected List<Object> currentTestParameters;

	protected FailureType failureType;
	

	public RecoveryAndReplicationTestBase(boolean persistent, FailureType failureType) {
		super();
		this.persistent = persistent;
		this.failureType = failureType;
		
		this.currentTestParameters = Arrays.asList( new Object[] { persistent, failureType});
	}
	
	@Override
	public synchronized void checkInitialized() throws OdsException, InterruptedException {
		// check if our opened members are what we need or if we need to open different ones
		if (this.openMembers.isEmpty() || (openMemberParameters == null) || !openMemberParameters.equals(currentTestParameters)) {
			// members not the same, close existing members
			this.closeOpenMembers();
		}
		super.checkInitialized();
		// Recorded only after super.checkInitialized returns, so a failed open leaves the old
		// record in place.
		openMemberParameters = currentTestParameters;
	}
	
	@Override
	protected synchronized void induceCommitFailure() throws OdsException, InterruptedException {
		// Only RESTART_ON_COMMIT does anything: members are closed and then reopened by
		// checkInitialized with the same parameters. NO_FAILURES leaves them running.
		switch(failureType) {
			case RESTART_ON_COMMIT:
				System.out.println("Restarting Members on Commit");
		        this.closeOpenMembers();
		        this.checkInitialized();
		        break;
		    default:
		        break;
		}
	}
}
